/*
 * Runs the splash screen: once the user has agreed to the protocol, it starts a 10-second fallback
 * timer, requests configs, initializes the app and ad SDK, and then either loads a splash ad or
 * logs in at once. The timer, the ad callbacks and onResume all lead into autoLogin. Its navigated
 * flag lets the login request go out only once. The LoginViewModel observers then choose the next
 * screen and finish this one.
 */
package com.dravetix.sjspjk.activity

import adlistener.SplashAdListener
import adsdk.AdSdk
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ly.tool.base.BaseActivity
import com.ly.tool.dialog.ProtocolDialog
import com.ly.tool.dialog.ConfirmDialog
import com.ly.tool.ext.startActivity
import com.ly.tool.net.DataResponse
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.SpUtils
import com.ly.tool.util.UserStore
import com.ly.tool.viewmodel.LoginViewModel
import com.ly.tool.viewmodel.autoLoginLaunch
import com.dravetix.sjspjk.base.BaseApplication
import com.dravetix.sjspjk.databinding.ActivityWelcomeBinding
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import splashad.SplashAdLoader
import statusbar.StatusBarHelper

/**
 * 开屏页
 */
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    /**
     * Filled by onAdTick with the seconds left, rounded.
     */
    private val skipTextFormat = "点击跳过 %d"
    private val splashAd = SplashAdLoader()
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Counts failed ad loads; the first three failures reload the ad and the fourth falls through
     * to login.
     */
    private var retryCount = 0
    /**
     * When set, onAdClose skips login and onResume runs it instead, once the user comes back from
     * the ad.
     */
    private var adClicked = false
    private var countdownDisposable: Disposable? = null
    /**
     * Set on the first autoLogin call so that later triggers (timer, ad close, resume, error) send
     * no second request.
     */
    private var navigated = false

    private fun disposeCountdown() {
        countdownDisposable?.dispose()
        // Nulling the field makes later calls from onAdShow, the timer or onDestroy do nothing.
        countdownDisposable = null
    }

    private fun startCountdown() {
        // Fallback if no ad has shown within 10 seconds; onAdShow cancels it. Results come on the
        // main thread because autoLogin drives the view model.
        countdownDisposable = Observable.timer(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                disposeCountdown()
                autoLogin()
            }
    }

    /**
     * Both login results lead to navigateToNextPage; the response itself is not read.
     */
    override fun createObserver() {
        useRequest(loginViewModel)
        loginViewModel.loginResult.observe(this) {
            onLoginResult(it)
        }
        loginViewModel.autoLoginResult.observe(this) {
            onAutoLoginResult(it)
        }
    }

    private fun onLoginResult(response: DataResponse<LoginVO>) {
        navigateToNextPage()
    }

    private fun onAutoLoginResult(response: DataResponse<LoginVO>) {
        navigateToNextPage()
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setTranslucentForView(this, 0, binding.adsRl)
        binding.tvName.text = PublicUtil.getAppName()
        checkProtocolAgreement()
    }

    private fun initAdSdk() {
        AdSdk.init(applicationContext, "surveillancecamera")
    }

    private fun initData() {
        startCountdown()
        loginViewModel.getConfigs()
        // BaseApplication.init runs on the main thread first; the ad SDK init runs on IO, and the
        // ad check waits for it.
        lifecycleScope.launch(Dispatchers.Main) {
            BaseApplication.init(applicationContext)
            withContext(Dispatchers.IO) {
                initAdSdk()
            }
            if (AdSdk.isAdEnabled()) {
                splashAd.load(this@WelcomeActivity, binding.adsRl, null, adListener)
            } else {
                // No ads, so login starts now; the still-running countdown later hits the
                // navigated guard.
                hideProgress()
                autoLogin()
            }
        }
    }

    private fun checkProtocolAgreement() {
        // Missing flag reads as false, so a first launch shows the protocol dialog.
        val isAgree = SpUtils.get("IS_PROTOCOL_AGREE", false) as Boolean
        if (!isAgree) {
            ProtocolDialog(this)
                .setOnProtocolListener(object : ProtocolDialog.OnProtocolListener {
                    override fun onAgree() {
                        SpUtils.put("IS_PROTOCOL_AGREE", true)
                        initData()
                    }

                    override fun onDisagree() {
                        showExitDialog()
                    }
                })
                .show()
        } else {
            initData()
        }
    }

    private fun navigateToNextPage() {
        // Until SELECT_PURPOSE is stored, users go to purpose selection instead of the main page;
        // finish drops this screen from the back stack.
        val hasPurpose = SpUtils.get("SELECT_PURPOSE", false) as Boolean
        if (!hasPurpose) {
            startActivity<SelectPurposeActivity>()
        } else {
            MainActivity.start(context, 0)
        }
        finish()
    }

    private var adListener = object : SplashAdListener {
        override fun onAdClose() {
            if (!adClicked) {
                autoLogin()
            }
        }

        override fun onAdError(msg: String) {
            hideProgress()
            // Example: failures raise the count to 1, 2 and 3, and each reloads the ad; at 4 login
            // starts.
            retryCount++
            if (retryCount > 3) {
                autoLogin()
            } else {
                splashAd.load(this@WelcomeActivity, binding.adsRl, null, this)
            }
        }

        override fun onAdShow() {
            hideProgress()
            // The ad now controls timing, so the skip label is hidden and the fallback timer is
            // cancelled.
            binding.skipView.visibility = View.GONE
            disposeCountdown()
        }

        override fun onAdTick(millisUntilFinished: Long) {
            binding.skipView.text = String.format(
                skipTextFormat,
                (millisUntilFinished / 1000f).roundToInt()
            )
        }

        override fun onAdClick() {
            // 只置标志，回到页面(onResume)时再登录
            Log.i("RSplashActivity", "onAdClick")
            adClicked = true
        }
    }

    /**
     * 点击过广告后回到页面时继续登录
     */
    override fun onResume() {
        super.onResume()
        if (adClicked) {
            autoLogin()
        }
    }

    private fun autoLogin() {
        if (navigated) {
            return
        }
        navigated = true
        // Empty stored credentials use the auto-login request; otherwise the stored account logs
        // in.
        val userName = UserStore.getAccount().userName
        val password = UserStore.getAccount().password
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            loginViewModel.launchRequest({ loginViewModel.autoLoginLaunch() }, false)
        } else {
            loginViewModel.login(userName!!, password!!, false)
        }
    }

    override fun onDestroy() {
        // Releases the ad and the timer before the base class teardown.
        splashAd.destroy()
        disposeCountdown()
        super.onDestroy()
    }

    private fun showExitDialog() {
        ConfirmDialog.Builder(context, "", "是否退出APP？", "是")
            .setTwoButtons()
            .setContentSize(18)
            .setCancelText("否")
            .setCallback(object : ConfirmDialog.Callback() {
                override fun oneClick() {
                    finish()
                }

                override fun twoClick() {
                    // Rechecks agreement; the flag is still false, so the protocol dialog opens
                    // again.
                    checkProtocolAgreement()
                }
            })
            .show(false)
    }
}
