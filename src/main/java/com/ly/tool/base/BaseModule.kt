/*
 * Startup module whose base initModule only passes the application to PublicUtil.init.
 */
package com.ly.tool.base

import android.app.Application
import android.content.Context
import com.ly.tool.util.PublicUtil

/**
 * 应用启动时初始化的模块
 */
open class BaseModule {

    open fun initModule(application: Application, context: Context) {
        PublicUtil.init(application)
    }
}
