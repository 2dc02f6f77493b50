/*
 * Fetches products and confirms orders through ServiceApiKotlin, each as a suspend call. On
 * success it publishes the data to a matching LiveData; in every case it returns the raw response,
 * so callers can either observe or check the result inline.
 */
package com.ly.tool.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ly.tool.base.BaseViewModel
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.dto.ProductListDto
import com.ly.tool.net.common.vo.ConfirmOrderVO
import com.ly.tool.net.common.vo.ProductVO

open class PayViewModel : BaseViewModel() {
    /**
     * The LiveData are exposed read-only and cast back to MutableLiveData inside this class.
     * Setting value requires the main thread, so these suspend functions must resume there.
     */
    val productsLiveData: LiveData<List<ProductVO>> = MutableLiveData()
    val confirmOrderLiveData: LiveData<ConfirmOrderVO> = MutableLiveData()
    val wxConfirmOrderLiveData: LiveData<ConfirmOrderVO> = MutableLiveData()

    suspend fun confirmOrder(dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO> {
        val apiService = HttpUtils.getService(ServiceApiKotlin::class.java)
        val dataResponse = apiService.confirmOrder(dto)
        // On failure the LiveData keeps its previous value, and only the returned response shows
        // the error.
        if (dataResponse.success()) {
            (confirmOrderLiveData as MutableLiveData<ConfirmOrderVO>).value = dataResponse.data
        }
        return dataResponse
    }

    suspend fun loadProducts(feature: FeatureEnum): DataResponse<List<ProductVO>> {
        val apiService = HttpUtils.getService(ServiceApiKotlin::class.java)
        val dataResponse = apiService.productList(ProductListDto(feature))
        if (dataResponse.success()) {
            (productsLiveData as MutableLiveData<List<ProductVO>>).value = dataResponse.data
        }
        return dataResponse
    }

    /**
     * This calls the same confirmOrder endpoint as confirmOrder and differs only in which LiveData
     * receives the result, so observers of each flow stay separate.
     */
    suspend fun wxConfirmOrder(dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO> {
        val apiService = HttpUtils.getService(ServiceApiKotlin::class.java)
        val dataResponse = apiService.confirmOrder(dto)
        if (dataResponse.success()) {
            (wxConfirmOrderLiveData as MutableLiveData<ConfirmOrderVO>).value = dataResponse.data
        }
        return dataResponse
    }
}
