/*
 * Shows a static help page: a translucent, light-mode status bar over the layout, a slogan built
 * from the app name, and a tip whose three-character prefix is drawn in red. The payment-tip row
 * is shown or hidden from an AppConfig flag.
 */
package com.dravetix.sjspjk.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import com.ly.tool.util.AppConfig
import com.ly.tool.util.PublicUtil
import com.dravetix.sjspjk.base.BaseAdActivity
import com.dravetix.sjspjk.databinding.ActivityExplainBinding

import statusbar.StatusBarHelper

class ExplainActivity : BaseAdActivity<ActivityExplainBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarHelper.setLightMode(this)
        setTitleCenter("使用帮助")
        binding.tvSlogan.text = PublicUtil.getAppName() + "APP，旨在为用户提供更好更安全更便捷的视频监控，我们一直在努力."

        val tipStr = "提示：如果正在监控中，在其他手机上登录相同账号，则原来账号下会被顶替."
        val spannableStringBuilder = SpannableStringBuilder().append(tipStr)
        // Indices 0 to 3 cover only the three characters "提示：". SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge from taking the red colour.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#EC3C3D")),
            0,
            3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvTip1.text = spannableStringBuilder

        // The row is GONE rather than INVISIBLE when hidden, so it takes no layout space.
        binding.rlPayTip.visibility = if (AppConfig.isHidePayTip()) View.GONE else View.VISIBLE

    }

    override fun createObserver() {

    }
}
