/*
 * Helpers shared by the camera-side tests: they create logged-in accounts and read another
 * account's camera list straight from the backend.
 */
package com.dravetix.sjspjk.activity

import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ly.tool.net.DataResponse
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.net.common.vo.MyCameraVO
import com.ly.tool.util.UserStore
import com.ly.tool.viewmodel.LoginViewModel
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import com.dravetix.sjspjk.screens.waitUntil

/** Backend replacement and logged-in accounts for the camera-side tests. */
object CameraSideTestSupport {
    const val PASSWORD = "pw1234"

    /** Registers and logs in a new account through the app's own view model; it stays the logged-in user. */
    fun login(name: String): LoginVO {
        // registerLogin completes asynchronously; completion is detected when the stored user name
        // changes to the new name.
        LoginViewModel().registerLogin(name, PASSWORD)
        waitUntil { UserStore.getUserName() == name }
        // The returned record is also the stored one, so the most recent login is the current
        // user.
        return UserStore.getLoginInfo()!!
    }

    /** The cameras of another account, asked over HTTP with that account's token (the app's own store is left alone). */
    fun camerasOf(server: BackendServer, user: LoginVO): List<MyCameraVO> {
        val body = RequestBody.create(MediaType.parse("application/json"), "{}")
        // The token header authenticates as the given user, whoever is stored in UserStore.
        val request = Request.Builder().url(server.url() + "camera/myList").header("token", user.token).post(body).build()
        val json = OkHttpClient().newCall(request).execute().body()!!.string()
        // The TypeToken keeps the nested generic type for Gson, and only the data field is
        // returned.
        return Gson().fromJson<DataResponse<List<MyCameraVO>>>(json, object : TypeToken<DataResponse<List<MyCameraVO>>>() {}.type).data
    }
}
