/*
 * Builds one share text from the app name and a market link for this package in init. That same
 * text is drawn as a QR image and is also sent through the system share sheet.
 */
package com.dravetix.sjspjk.activity

import android.content.Intent
import android.os.Bundle

import com.ly.tool.util.PublicUtil
import com.ly.tool.util.QrCodeUtils
import com.dravetix.sjspjk.base.BaseAdActivity
import com.dravetix.sjspjk.databinding.ActivityShareBinding

/**
 * 分享：应用名和应用商店地址的二维码，或发给好友
 */
class ShareActivity : BaseAdActivity<ActivityShareBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("分享好友")
        val shareText = PublicUtil.getAppName() + " market://details?id=" + packageName
        binding.ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(shareText, 600))
        binding.tvShare.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, shareText)
            // createChooser shows the app picker every time instead of going straight to a
            // remembered default app.
            startActivity(Intent.createChooser(intent, "分享到"))
        }
    }

    override fun createObserver() {
    }
}
