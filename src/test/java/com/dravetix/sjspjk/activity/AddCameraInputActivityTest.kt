/*
 * Robolectric tests for the screen that adds a camera by id and login password. Each test instance
 * runs against a fresh local backend that is stopped after each test. The first test walks through
 * the validation messages in order and then a successful add, checking the server's camera list
 * for the monitor account. The second follows the scan button to the capture screen and feeds back
 * a failed and then a successful scan result.
 */
package com.dravetix.sjspjk.activity

import android.app.Activity
import android.content.Intent
import com.dravetix.sjspjk.activity.CameraSideTestSupport.PASSWORD
import com.dravetix.sjspjk.activity.CameraSideTestSupport.camerasOf
import com.dravetix.sjspjk.activity.CameraSideTestSupport.login
import com.dravetix.sjspjk.screens.startBackend
import com.dravetix.sjspjk.screens.waitUntil
import com.dravetix.sjspjk.scan.CaptureActivity
import com.google.gson.Gson
import com.ly.tool.net.common.vo.MyCameraVO
import com.ly.tool.util.PermissionUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddCameraInputActivityTest {
    private val server = startBackend()

    @After
    fun stop() = server.stop()

    private fun open(vararg added: String): AddCameraInputActivity {
        // Each already-added camera is built from JSON that carries only a cid and is passed in
        // through the screen's intent.
        val cameras = ArrayList(added.map { Gson().fromJson("{\"cid\":\"$it\"}", MyCameraVO::class.java) })
        val intent = AddCameraInputActivity.newIntent(RuntimeEnvironment.getApplication(), cameras)
        return Robolectric.buildActivity(AddCameraInputActivity::class.java, intent).setup().get()
    }

    private fun AddCameraInputActivity.confirm(cid: String, password: String): String {
        binding.etCid.setText(cid)
        binding.etPassword.setText(password)
        binding.tvConfirm.performClick()
        // Returns the latest toast, which is how each validation outcome is observed.
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun checksThenAddsThroughTheBackend() {
        val camera = login("camera")
        // The second login overwrites the first in UserStore, so the monitor account is the one
        // adding.
        val monitor = login("monitor")
        open(camera.userId).run {
            // Each case changes one input, so the expected messages show the order of checks:
            // empty cid, empty password, wrong password, an id already in the list, then the
            // user's own id.
            assertEquals("请输入摄像头左上角Cid号或扫描摄像头左上角的二维码", confirm("", PASSWORD))
            assertEquals("请输入您的登录密码", confirm(camera.userId, ""))
            assertEquals("您的登录密码不正确，请重新输入", confirm(camera.userId, "wrong"))
            assertEquals("您已经添加了该设备，请勿重复添加", confirm(camera.userId, PASSWORD))
            assertEquals("监控端和摄像头要分别登录不同账号，请在摄像头端重新注册一个新账号再添加", confirm(monitor.userId, PASSWORD))
        }
        // A fresh screen with no cameras listed, so the same camera id now passes the duplicate
        // check.
        val activity = open()
        activity.confirm(camera.userId, PASSWORD)
        // The add goes to the backend off the main thread; waiting on isFinishing keeps the
        // assertions from running before it returns.
        waitUntil { activity.isFinishing }
        assertEquals("添加摄像头成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf(camera.userId), camerasOf(server, monitor).map { it.cid })
    }

    @Test
    fun scannedIdLandsInTheField() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(*PermissionUtils.SCAN_PERMISSIONS)
        val activity = open()
        activity.binding.tvQrCode.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, request.intent.component!!.className)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("result_type", 2))
        assertEquals("解析二维码失败，请重试", ShadowToast.getTextOfLatestToast())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("result_type", 1).putExtra("result_string", "100001"))
        assertEquals("100001", activity.binding.etCid.text.toString())
    }
}
