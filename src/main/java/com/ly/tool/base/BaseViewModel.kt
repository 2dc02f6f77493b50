/*
 * Runs requests in viewModelScope on the main thread. Failed responses and exceptions become
 * toasts, and loading reflects whether a request is running.
 */
package com.ly.tool.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ly.tool.net.ApiResponse
import com.ly.tool.util.LogUtils
import com.ly.tool.util.ThrowableUtils
import com.ly.tool.util.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel 基类：launchRequest 在主线程协程中执行请求，失败时提示，loading 表示请求进行中
 */
open class BaseViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()

    fun launchRequest(block: suspend () -> Any?, showLoading: Boolean = true): Job {
        // The returned Job lets callers cancel the request. It is also cancelled when the view
        // model is cleared.
        return viewModelScope.launch(Dispatchers.Main) {
            if (showLoading) {
                loading.value = true
            }
            try {
                val result = block()
                // Only ApiResponse results are checked. Other return values are ignored.
                if (result is ApiResponse && !result.success()) {
                    ToastUtils.show(result.message)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so it is not reported to the user as a network
                // failure.
                throw e
            } catch (e: Exception) {
                LogUtils.d("BaseViewModel", ThrowableUtils.getStackTraceString(e))
                ToastUtils.show("网络请求失败，请稍后重试")
            } finally {
                // loading is always set to false at the end, even when showLoading was false.
                loading.value = false
            }
        }
    }
}
