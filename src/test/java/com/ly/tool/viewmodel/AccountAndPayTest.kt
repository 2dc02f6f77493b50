/*
 * Runs LoginViewModel and PayViewModel against a fresh BackendServer for each test to check
 * account and payment rules. A duplicate name cannot register, a wrong password cannot delete an
 * account, auto-login keeps the saved password, and an order grants no time, so the trial runs
 * out. setUp initialises PublicUtil and sets backend.url before any request is made. await polls
 * LiveData while idling the main looper. The last test also calls CommonApiService directly
 * through HttpUtils to check viewing time and room tokens.
 */
package com.ly.tool.viewmodel

import backend.BackendServer
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.CommonApiService
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.dto.DeductTimeDto
import com.ly.tool.net.common.dto.RoomTokenDto
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.UserStore
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountAndPayTest {
    private lateinit var server: BackendServer
    private val vm = LoginViewModel()

    @Before
    fun setUp() {
        PublicUtil.init(RuntimeEnvironment.getApplication())
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.url())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns the first non-null value of get within 5 seconds of wall time, idling the main
     * looper each round so that posted LiveData updates land. It throws AssertionError if no value
     * arrives.
     */
    private fun <T> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    private fun login(name: String, password: String): DataResponse<LoginVO> {
        // The value is cleared first so that await cannot return the result of an earlier call.
        vm.loginResult.value = null
        vm.login(name, password)
        return await { vm.loginResult.value }
    }

    private fun registerLogin(name: String): String {
        vm.registerLoginResult.value = null
        vm.registerLogin(name, "pw")
        return await { vm.registerLoginResult.value }.data.userId
    }

    @Test
    fun duplicateRegisterIsRefused() {
        var second: ApiResponse? = null
        vm.launchRequest({ vm.register("alice", "pw1") })
        assertTrue(await { vm.registerSuccess.value })
        // The second register's response is caught in a local variable from inside the launched
        // block.
        vm.launchRequest({ vm.register("alice", "other").also { second = it } })
        assertFalse(await { second }.success())
        // The refused request's message is also shown as a toast.
        assertEquals(second!!.message, ShadowToast.getTextOfLatestToast())
        // The first password still works, so the refused register changed nothing.
        assertTrue(login("alice", "pw1").success())
    }

    @Test
    fun deleteUserBySelfRefusesAWrongPassword() {
        registerLogin("bob")
        vm.deleteUserBySelf("wrong")
        // After the refused delete, the user stays logged in, and the account still accepts its
        // original password.
        assertFalse(await { vm.deleteResult.value }.success())
        assertTrue(UserStore.isLogin())
        assertTrue(login("bob", "pw").success())
    }

    @Test
    fun autoLoginKeepsTheSavedPassword() {
        registerLogin("carol")
        vm.launchRequest({ vm.autoLoginLaunch() })
        assertTrue(await { vm.autoLoginResult.value }.success())
        // pw is the password that registerLogin used.
        assertEquals("pw", UserStore.getAccount().password)
    }

    @Test
    fun orderGrantsNoTimeAndTheTrialRunsOut() {
        // The camera account's id serves as its room. viewer is registered last, so it is the
        // logged-in user for the direct API calls below.
        val cameraId = registerLogin("camera")
        registerLogin("viewer")
        val pay = PayViewModel()
        pay.launchRequest({ pay.loadProducts(FeatureEnum.MOBILE_CAMERA_MONITOR) })
        val product = await { pay.productsLiveData.value }.first()
        pay.launchRequest({ pay.confirmOrder(ConfirmOrderDto(product.id, "ALIPAY")) })
        // The order amount echoes the product price. BackendServer's confirmOrder records the
        // order as unpaid and adds no minutes.
        assertEquals(product.price, await { pay.confirmOrderLiveData.value }.amount)

        val api = HttpUtils.getService(CommonApiService::class.java)
        assertTrue(api.roomToken(RoomTokenDto(cameraId, false)).success())
        // BackendServer gives a 3-minute trial, so three 1-minute deductions succeed and the
        // fourth is refused with CODE_NEED_PAY.
        repeat(3) { assertTrue(api.deductTime(DeductTimeDto(1)).success()) }
        assertEquals(ApiResponse.CODE_NEED_PAY, api.deductTime(DeductTimeDto(1)).code)
        // With no time left, viewing the camera's room is refused. Publishing in the user's own
        // room still works because publishing skips the time check, and publishing in another
        // account's room fails.
        assertEquals(ApiResponse.CODE_NEED_PAY, api.roomToken(RoomTokenDto(cameraId, false)).code)
        assertTrue(api.roomToken(RoomTokenDto(UserStore.getUserId(), true)).success())
        assertFalse(api.roomToken(RoomTokenDto(cameraId, true)).success())
    }
}
