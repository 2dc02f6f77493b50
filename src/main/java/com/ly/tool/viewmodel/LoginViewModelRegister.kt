/*
 * Registers an account without logging in and flags success through registerSuccess; the response
 * is returned to the caller in every case.
 */
package com.ly.tool.viewmodel

import com.ly.tool.net.ApiResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.RegisterUserDto

/**
 * 注册账号
 */
suspend fun LoginViewModel.register(userName: String, password: String): ApiResponse {
    val service = HttpUtils.getService(ServiceApiKotlin::class.java)
    val dto = RegisterUserDto(userName, password)
    val result = service.register(dto)
    if (result.success()) {
        registerSuccess.value = true
    }
    return result
}
