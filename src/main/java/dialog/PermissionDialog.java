/*
 * A dialog without a title that shows the logged-in user's id as text and as a 600 by 600 pixel QR
 * code, with a close icon that dismisses it. The id is read from UserStore once, when the dialog
 * is built. When no one is logged in, the id is an empty string.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.dravetix.sjspjk.databinding.DialogQrcodeBinding;
import com.ly.tool.util.QrCodeUtils;
import com.ly.tool.util.UserStore;

/**
 * 摄像头端的二维码弹窗：显示本账号的ID及其二维码，监控端扫描后添加该摄像头
 */
public class PermissionDialog extends Dialog {

    public PermissionDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogQrcodeBinding binding = DialogQrcodeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Clears the default window background so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        String userId = UserStore.getUserId();
        binding.tvCid.setText(userId);
        binding.ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(userId, 600));
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
