/*
 * Runs the account requests (login, register-and-login, self-deletion and config fetch) through
 * launchRequest. Each block builds a DTO, calls ServiceApiKotlin and, on success, writes to
 * UserStore. Only after that does it publish the response to a LiveData field, so the UserStore
 * write always comes before the LiveData update. Each block returns the response as its last
 * expression to launchRequest. The extension functions in the sibling files use registerSuccess
 * and autoLoginResult from this class.
 */
package com.ly.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.DeleteUserBySelfDto
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.UserStore

/**
 * 登录操作的ViewModel
 */
class LoginViewModel : BaseViewModel() {
    // 是否注册成功
    @JvmField
    val registerSuccess = MutableLiveData<Boolean>()

    // 注册初始化登录的结果
    val registerLoginResult = MutableLiveData<DataResponse<LoginVO>>()

    // 登录的结果
    val loginResult = MutableLiveData<DataResponse<LoginVO>>()

    // 自动登录的结果
    val autoLoginResult = MutableLiveData<DataResponse<LoginVO>>()

    // 应用所需的参数
    val configs = MutableLiveData<DataResponse<MutableMap<String, String>>>()

    // 注销用户的结果
    val deleteResult = MutableLiveData<ApiResponse>()

    // 注销用户
    fun deleteUserBySelf(password: String) {
        // Account info is cleared only when the server reports success, but the response is
        // published either way so the UI can react to a failure too.
        launchRequest ({
            val service = HttpUtils.getService(ServiceApiKotlin::class.java)
            val dto = DeleteUserBySelfDto(password)
            val result = service.deleteUserBySelf(dto)
            if (result.success()) {
                UserStore.clearUserInfo()
            }
            deleteResult.value = result
            result
        })
    }

    /**
     * 获取应用所需的参数
     */
    fun getConfigs() {
        // Passes false as launchRequest's second argument, unlike deleteUserBySelf and
        // registerLogin, which rely on its default.
        launchRequest ({
            val service = HttpUtils.getService(ServiceApiKotlin::class.java)
            val dto = BaseDto()
            val result = service.configs(dto)
            if (result.success()) {
                // 插入或更新应用所需的参数
                UserStore.saveConfigs(result.data)
            }
            configs.value = result
            result
        }, false)
    }

    /**
     * 使用用户名密码登录
     */
    fun login(userName: String, password: String, showLoading: Boolean = true) {
        launchRequest ({
            val service = HttpUtils.getService(ServiceApiKotlin::class.java)
            val dto = RegisterUserDto(userName, password)
            val result = service.login(dto)
            // Stores the account with false as the third argument, whereas autoLoginLaunch passes
            // true for the same call.
            if (result.success()) {
                // 插入或更新用户信息
                UserStore.saveAccount(userName, password, false)
                UserStore.saveLoginInfo(result.data)
            }
            loginResult.value = result
            result
        }, showLoading)
    }

    /**
     * 使用用户名密码注册并登录
     */
    fun registerLogin(userName: String, password: String) {
        launchRequest ({
            val service = HttpUtils.getService(ServiceApiKotlin::class.java)
            val dto = RegisterUserDto(userName, password)
            val result = service.registerLogin(dto)
            if (result.success()) {
                // 插入或更新用户信息
                UserStore.saveAccount(userName, password, false)
                UserStore.saveLoginInfo(result.data)
                // Unlike loginResult, registerLoginResult is set only on success, so observers see
                // no new value after a failed attempt.
                registerLoginResult.value = result
            }
            result
        })
    }

}
