/*
 * Logs in with a user name and password once the agreement box is checked and both fields are
 * filled in. The request goes through LoginViewModel. A successful loginResult posts
 * LoginSucceedEvent and closes the page. The page also closes when another page posts that event,
 * as RegisterActivity does after registering.
 */
package com.ly.tool.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ly.tool.base.BaseActivity
import com.ly.tool.databinding.ActivityLoginBinding
import com.ly.tool.ext.startActivity
import com.ly.tool.util.ToastUtils
import com.ly.tool.viewmodel.LoginViewModel
import loginevent.LoginSucceedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账号密码登录
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private val viewModel by viewModels<LoginViewModel>()

    override fun init(savedInstanceState: Bundle?) {
        // Registering in init makes the event from the register page reach this page. It is
        // balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.tvLogin.setOnClickListener {
            val userName = binding.etUsername.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()
            // The agreement box is checked before the fields. With the box unchecked, empty fields
            // still produce the agreement message.
            if (!binding.cbProtocol.isChecked) {
                ToastUtils.show("请先阅读并同意用户协议和隐私政策")
            } else if (userName.isEmpty() || password.isEmpty()) {
                ToastUtils.show("请输入账号和密码")
            } else {
                viewModel.login(userName, password)
            }
        }
        binding.tvRegister.setOnClickListener { startActivity<RegisterActivity>() }
    }

    override fun createObserver() {
        // Shows the loading dialog while the view model reports a request in progress.
        useRequest(viewModel)
        viewModel.loginResult.observe(this) {
            if (it.success()) {
                EventBus.getDefault().post(LoginSucceedEvent())
                finish()
            }
        }
    }

    // 注册页登录成功后，本页也关闭
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(event: LoginSucceedEvent) {
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
