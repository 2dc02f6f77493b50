/*
 * Keeps the saved account, the login record and the server configs in SpUtils. The login record
 * and configs are stored as Gson JSON strings, and an empty string marks them absent. Every
 * accessor reads and parses the stored JSON again, so results always reflect the last save. Login
 * state is derived from the token alone.
 */
package com.ly.tool.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.net.common.vo.LoginVO

/**
 * 用户信息：保存的账号、登录信息和应用参数（保存在 SpUtils）
 */
object UserStore {
    private const val ACCOUNT_NAME = "ACCOUNT_NAME"
    private const val ACCOUNT_PASSWORD = "ACCOUNT_PASSWORD"
    private const val ACCOUNT_AUTO = "ACCOUNT_AUTO"
    private const val LOGIN_INFO = "LOGIN_INFO"
    private const val CONFIGS = "CONFIGS"
    private val gson = Gson()

    class Account(val userName: String?, val password: String?, val auto: Boolean)

    @JvmStatic
    fun getAccount(): Account {
        val userName = SpUtils.get(ACCOUNT_NAME, "") as String
        val password = SpUtils.get(ACCOUNT_PASSWORD, "") as String
        // Empty strings saved for missing values are turned back into null, so a name saved as
        // null comes back as null.
        return Account(userName.ifEmpty { null }, password.ifEmpty { null }, SpUtils.get(ACCOUNT_AUTO, false) as Boolean)
    }

    @JvmStatic
    fun saveAccount(userName: String?, password: String?, auto: Boolean) {
        SpUtils.put(ACCOUNT_NAME, userName ?: "")
        SpUtils.put(ACCOUNT_PASSWORD, password ?: "")
        SpUtils.put(ACCOUNT_AUTO, auto)
    }

    @JvmStatic
    fun saveLoginInfo(loginVO: LoginVO?) {
        // Null is saved as an empty string, which getLoginInfo reads back as null; logout and
        // clearUserInfo clear the record this way.
        SpUtils.put(LOGIN_INFO, if (loginVO == null) "" else gson.toJson(loginVO))
    }

    @JvmStatic
    fun getLoginInfo(): LoginVO? {
        val json = SpUtils.get(LOGIN_INFO, "") as String
        return if (json.isEmpty()) null else gson.fromJson(json, LoginVO::class.java)
    }

    @JvmStatic
    fun getUserId(): String = getLoginInfo()?.userId ?: ""

    @JvmStatic
    fun getUserName(): String = getLoginInfo()?.userName ?: ""

    @JvmStatic
    fun getToken(): String = getLoginInfo()?.token ?: ""

    /**
     * Logged in means a non-empty token, so a stored record without a token counts as logged out.
     */
    @JvmStatic
    fun isLogin(): Boolean = getToken().isNotEmpty()

    /**
     * isMember must be exactly true; a missing record or a null flag gives false.
     */
    @JvmStatic
    fun isMember(): Boolean = getLoginInfo()?.isMember == true

    @JvmStatic
    fun hasFeature(feature: FeatureEnum): Boolean =
        getLoginInfo()?.features?.any { it.feature == feature.name && it.minutes > 0 } == true

    /** 退出登录：只清除登录信息，保留账号 */
    @JvmStatic
    fun logout() = saveLoginInfo(null)

    /** 清除登录信息和账号 */
    @JvmStatic
    fun clearUserInfo() {
        saveLoginInfo(null)
        saveAccount(null, null, false)
    }

    @JvmStatic
    fun saveConfigs(configs: Map<String, String>?) {
        // A null map is stored as "{}", so getConfigs then returns an empty map rather than null.
        SpUtils.put(CONFIGS, gson.toJson(configs ?: emptyMap<String, String>()))
    }

    @JvmStatic
    fun getConfigs(): Map<String, String> {
        val json = SpUtils.get(CONFIGS, "") as String
        if (json.isEmpty()) return emptyMap()
        // The TypeToken keeps the generic type so Gson builds a Map of String to String.
        return gson.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
    }
}
