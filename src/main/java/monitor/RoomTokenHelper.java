/*
 * Fetches a room token from the backend on the network executor and delivers the outcome on the UI
 * thread. getToken sends the room id and publish flag. On success the token goes to the callback,
 * the need-pay code calls onNeedPay, and any other failure only shows the server's message as a
 * toast. refreshToken wraps this call and replaces need-pay handling with a fixed toast.
 */
package monitor;

import com.ly.tool.net.ApiResponse;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.RoomTokenDto;
import com.ly.tool.util.ToastUtils;

/**
 * 向后台申请进入房间（publish 为 true 时推流）的令牌，结果回到主线程
 */
public class RoomTokenHelper {

    public interface Callback {
        void onSuccess(String token);

        /** 账号没有可观看时长 */
        void onNeedPay();
    }

    public interface TokenListener {
        void onToken(String token);
    }

    public static void getToken(String roomId, boolean publish, Callback callback) {
        AppExecutors.runNetworkIO(() -> {
            // The call returns its response directly on the network thread; the response is then
            // read only inside the UI-thread block.
            DataResponse<String> response = HttpUtils.getService(CommonApiService.class)
                    .roomToken(new RoomTokenDto(roomId, publish));
            AppExecutors.runOnUi(() -> {
                if (response.success()) {
                    callback.onSuccess(response.getData());
                } else if (response.getCode() == ApiResponse.CODE_NEED_PAY) {
                    callback.onNeedPay();
                } else {
                    // On other errors the callback is never called, so callers waiting on it get
                    // no signal beyond the toast.
                    ToastUtils.show(response.getMessage());
                }
            });
        });
    }

    /**
     * 续期令牌：没有可观看时长时只提示
     */
    public static void refreshToken(String roomId, boolean publish, TokenListener listener) {
        // Only a success reaches the listener; need-pay and errors both end in a toast.
        getToken(roomId, publish, new Callback() {
            @Override
            public void onSuccess(String token) {
                listener.onToken(token);
            }

            @Override
            public void onNeedPay() {
                ToastUtils.show("可使用时长已用完，请购买后再观看");
            }
        });
    }
}
