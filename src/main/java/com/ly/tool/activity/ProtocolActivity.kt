/*
 * Shows the user agreement when type is 1 and the privacy policy for any other value. The page is
 * a WebView added in code that loads the matching HTML file from the app's assets. start is the
 * way to open it with a type.
 */
package com.ly.tool.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.dravetix.sjspjk.databinding.ActivityWebBinding
import com.ly.tool.base.BaseActivity

/**
 * 用户协议(type 1)、隐私政策(type 2)
 */
class ProtocolActivity : BaseActivity<ActivityWebBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, ProtocolActivity::class.java).putExtra("type", type))
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // When no extra is given, the default of 1 opens the user agreement.
        val type = intent.getIntExtra("type", 1)
        setTitleCenter(if (type == 1) "用户协议" else "隐私政策")
        val webView = WebView(this)
        binding.llWebView.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Loads a bundled file, so no network is needed.
        webView.loadUrl("file:///android_asset/" + (if (type == 1) "agreement.html" else "privacy.html"))
    }

    override fun createObserver() {
    }
}
