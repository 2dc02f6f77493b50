/*
 * Application class that installs MultiDex, stores itself as the companion's instance, and runs
 * initModule on each BaseModule in the modules list at startup. Analytics and ad setup happen only
 * when the companion's init is called with a Context, and onCreate does not call it.
 */
package com.dravetix.sjspjk.base

import adsdk.Ads
import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.ly.tool.base.BaseModule
import com.ly.tool.util.PublicUtil
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class BaseApplication : Application() {

    /**
     * 声明后，将会自动初始化对应的 Module（会创建对象并调用 initModule() 方法）
     */
    private val modules = arrayListOf<BaseModule>(
        BaseModule()
    )

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install runs in attachBaseContext so that secondary dex files are loaded before
        // onCreate and any code that needs their classes.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        modules.forEach {
            it.initModule(this, this)
        }
    }

    companion object {
        fun init(context: Context) {
            initUmeng(context)
            Ads.init(context)
        }

        private lateinit var instance: BaseApplication


        /**
         * 友盟统计
         */
        private fun initUmeng(context: Context) {
            // A UMENG_CHANNEL value of "360" is passed to UMConfigure as "c360", and any other
            // value goes through unchanged.
            var channel = PublicUtil.metadata("UMENG_CHANNEL")
            if ("360" == channel) {
                channel = "c360"
            }
            UMConfigure.init(
                context, PublicUtil.metadata("UMENG_APPKEY"), channel, UMConfigure.DEVICE_TYPE_PHONE, null
            )
            // 统计界面的规则
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            // 友盟 SDK 日志的输出开关
            UMConfigure.setLogEnabled(false)
        }
    }
}
