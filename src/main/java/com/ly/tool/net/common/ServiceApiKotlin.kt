/*
 * Declares suspend backend calls. Through HttpUtils's adapter, a failed request resumes with a
 * reply whose code is -1 instead of throwing, so callers check success() rather than catch. The
 * login calls return the user and token in LoginVO, configs returns string settings, and the
 * payment calls list the products for a feature and place an order.
 */
package com.ly.tool.net.common

import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.dto.DeleteUserBySelfDto
import com.ly.tool.net.common.dto.ProductListDto
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.net.common.vo.ConfirmOrderVO
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.net.common.vo.MyCameraVO
import com.ly.tool.net.common.vo.ProductVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 协程方式调用的后台接口
 */
interface ServiceApiKotlin {
    @POST("user/login")
    suspend fun login(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    @POST("user/register")
    suspend fun register(@Body dto: RegisterUserDto): ApiResponse

    @POST("user/registerLogin")
    suspend fun registerLogin(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    @POST("user/deleteUserBySelf")
    suspend fun deleteUserBySelf(@Body dto: DeleteUserBySelfDto): ApiResponse

    /**
     * Calls without parameters still post a BaseDto, which Gson writes as an empty JSON object.
     */
    @POST("app/configs")
    suspend fun configs(@Body dto: BaseDto): DataResponse<MutableMap<String, String>>

    @POST("camera/myList")
    suspend fun getMyCameraList(@Body dto: BaseDto): DataResponse<List<MyCameraVO>>

    @POST("pay/productList")
    suspend fun productList(@Body dto: ProductListDto): DataResponse<List<ProductVO>>

    @POST("pay/confirmOrder")
    suspend fun confirmOrder(@Body dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO>
}
