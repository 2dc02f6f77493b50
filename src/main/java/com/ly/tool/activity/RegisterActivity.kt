/*
 * Registers an account and then logs in with the same credentials. Input checks run in order:
 * agreement box, non-empty fields, matching confirmation. A true registerSuccess triggers login. A
 * successful loginResult posts LoginSucceedEvent, which also closes the login page.
 */
package com.ly.tool.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ly.tool.base.BaseActivity
import com.ly.tool.databinding.ActivityRegisterBinding
import com.ly.tool.util.ToastUtils
import com.ly.tool.viewmodel.LoginViewModel
import com.ly.tool.viewmodel.register
import loginevent.LoginSucceedEvent
import org.greenrobot.eventbus.EventBus

/**
 * 注册账号，成功后直接登录
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Kept here because the registerSuccess observer needs the credentials that were just
     * validated.
     */
    private var userName = ""
    private var password = ""

    override fun init(savedInstanceState: Bundle?) {
        binding.tvRegister.setOnClickListener {
            val name = binding.etUsername.text.toString().trim()
            val pwd = binding.etPassword.text.toString().trim()
            if (!binding.cbProtocol.isChecked) {
                ToastUtils.show("请先阅读并同意用户协议和隐私政策")
            } else if (name.isEmpty() || pwd.isEmpty()) {
                ToastUtils.show("请输入账号和密码")
            } else if (pwd != binding.etConfirmPassword.text.toString().trim()) {
                ToastUtils.show("两次密码不一致")
            } else {
                userName = name
                password = pwd
                viewModel.launchRequest({ viewModel.register(name, pwd) })
            }
        }
        binding.tvLogin.setOnClickListener { finish() }
    }

    override fun createObserver() {
        useRequest(viewModel)
        viewModel.registerSuccess.observe(this) {
            if (it) {
                // Login starts only after the server reports that registration succeeded.
                viewModel.login(userName, password)
            }
        }
        viewModel.loginResult.observe(this) {
            if (it.success()) {
                // Posting the event closes LoginActivity as well as this page.
                EventBus.getDefault().post(LoginSucceedEvent())
                finish()
            }
        }
    }
}
