/*
 * Gives activities a shared ad lifecycle. onCreate builds an AdControl and, unless a subclass
 * turns ads off, shows it in the layout's adLayout container. onDestroy releases the AdControl
 * before the activity itself is torn down.
 */
package com.dravetix.sjspjk.base

import adsdk.AdControl
import android.os.Bundle
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.duoduoshipin.kanjia.R
import com.ly.tool.base.BaseActivity

abstract class BaseAdActivity<VB : ViewBinding> : BaseActivity<VB>() {

    lateinit var adControl: AdControl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adControl = AdControl()
        initAd()
    }

    override fun onDestroy() {
        adControl.destroy()
        super.onDestroy()
    }

    protected open fun isAdEnabled() = true

    protected fun initAd() {
        if (!isAdEnabled()) {
            return
        }
        // A layout without an adLayout view shows no ad, because the lookup returns null and the
        // let block is skipped.
        findViewById<LinearLayout>(R.id.adLayout)?.let {
            adControl.show(it, this)
        }
    }
}
