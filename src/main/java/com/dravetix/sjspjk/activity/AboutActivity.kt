/*
 * Shows the app's about page: a centred title, then the launcher icon, version name, app name and
 * a support QQ number, all read through PublicUtil when the screen is set up.
 */
package com.dravetix.sjspjk.activity

import android.os.Bundle

import com.ly.tool.util.PublicUtil
import com.dravetix.sjspjk.base.BaseAdActivity
import com.dravetix.sjspjk.databinding.ActivityAboutBinding

class AboutActivity : BaseAdActivity<ActivityAboutBinding>() {

    override fun createObserver() {
    }

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("关于我们")
        binding.ivIcon.setImageResource(PublicUtil.getAppInfo().applicationInfo.icon)
        // A version name of 1.2.0, for example, is shown as "V 1.2.0".
        binding.tvAppVersion.text = "V " + PublicUtil.getAppInfo().versionName
        binding.tvAppName.text = PublicUtil.getAppName()
        binding.tvQQ.text = "客服QQ：" + PublicUtil.metadata("KEFU_QQ")
    }
}
