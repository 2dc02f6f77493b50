/*
 * Registers and logs in with the stored account. An empty user name is replaced by the device's
 * unique id and an empty password by a fixed default. It then saves the returned account and login
 * info and posts the response to autoLoginResult.
 */
package com.ly.tool.viewmodel

import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.UserStore

/**
 * 使用已保存的账号（没有时使用设备ID和默认密码）注册并登录
 */
suspend fun LoginViewModel.autoLoginLaunch(): DataResponse<LoginVO> {
    var userName = UserStore.getAccount().userName
    var password = UserStore.getAccount().password
    userName = if (userName == null || userName == "") PublicUtil.getUniqueId() else userName
    password = if (password == null || password == "") "123456" else password
    val service = HttpUtils.getService(ServiceApiKotlin::class.java)
    val dto = RegisterUserDto(userName, password)
    val result = service.registerLogin(dto)
    // The saved user name is taken from the response rather than the local value, so the server's
    // name replaces a generated id.
    if (result.success()) {
        // 插入或更新用户信息
        UserStore.saveAccount(result.data.userName, password, true)
        UserStore.saveLoginInfo(result.data)
    }
    autoLoginResult.value = result
    return result
}
