/*
 * Works out how many minutes the user may watch and reports them, or offers payment. Paid minutes
 * are summed over every MOBILE_CAMERA_MONITOR feature in the login record, and any positive sum is
 * reported with saveUsedTime false. Otherwise the trial time is the trialMinutes config minus
 * USE_TIME, reported with saveUsedTime true when positive. When neither is positive, the listener
 * is not called and a pay dialog opens PayActivity on confirm.
 */
package monitor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ly.tool.activity.PayActivity;
import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.dialog.PayTipDialog;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.net.common.vo.UserFeatureVO;
import com.ly.tool.util.SpUtils;
import com.ly.tool.util.UserStore;

/**
 * 可观看时长：先用已购买的分钟数，没有时用试用时长（应用参数 trialMinutes 减去本地已用的 USE_TIME），都没有时提示购买
 */
public class UseTimeHelper {

    public interface Listener {
        /**
         * @param totalTime    可用的分钟数
         * @param saveUsedTime 试用时长时为 true，用掉的分钟数记到 USE_TIME
         */
        void onResult(int totalTime, boolean saveUsedTime);
    }

    public static void getAvailableTime(Context context, Listener listener) {
        int paid = 0;
        LoginVO loginVO = UserStore.getLoginInfo();
        if (loginVO != null && loginVO.getFeatures() != null) {
            for (UserFeatureVO feature : loginVO.getFeatures()) {
                if (FeatureEnum.MOBILE_CAMERA_MONITOR.name().equals(feature.getFeature())) {
                    paid += feature.getMinutes();
                }
            }
        }
        if (paid > 0) {
            listener.onResult(paid, false);
            return;
        }
        String trial = UserStore.getConfigs().get("trialMinutes");
        // Example: trialMinutes "30" and USE_TIME 12 leave 18. A missing config counts as 0, so
        // the result is zero or negative and the pay dialog shows.
        int left = (TextUtils.isEmpty(trial) ? 0 : Integer.parseInt(trial)) - (Integer) SpUtils.get("USE_TIME", 0);
        if (left > 0) {
            listener.onResult(left, true);
            return;
        }
        new PayTipDialog(context)
                .setOnConfirmListener(() -> context.startActivity(new Intent(context, PayActivity.class)))
                .show();
    }
}
