/*
 * Robolectric tests for the camera-side screen against a local backend. They cover the first-visit
 * tip and the login gate, going online and offline through start and stop, and the QR dialog and
 * settings screen showing the account. Online state is checked from the monitor's side by asking
 * the server for that account's camera list. The media engine's lifecycle on leaving the screen is
 * also checked.
 */
package com.dravetix.sjspjk.activity

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravetix.sjspjk.activity.CameraSideTestSupport.camerasOf
import com.dravetix.sjspjk.activity.CameraSideTestSupport.login
import com.dravetix.sjspjk.screens.startBackend
import com.dravetix.sjspjk.screens.waitUntil
import com.duoduoshipin.kanjia.R
import com.ly.tool.activity.LoginActivity
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.CommonApiService
import com.ly.tool.net.common.dto.AddCameraDto
import com.ly.tool.util.PermissionUtils
import com.ly.tool.util.UserStore
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {
    private val server = startBackend()

    @After
    fun stop() = server.stop()

    @Test
    fun firstVisitShowsTipAndStartNeedsLogin() {
        // No one is logged in here, so the start click must open LoginActivity instead of
        // starting.
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        activity.binding.tvStart.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun startGoesOnlineAndStopGoesOffline() {
        val camera = login("camera")
        val monitor = login("monitor")
        // Made while the monitor is the stored user, linking the camera id into a list the test
        // can later read.
        HttpUtils.getService(CommonApiService::class.java).addCamera(AddCameraDto(camera.userId, ""))
        // Makes the camera account the logged-in user again, since the monitor login replaced it.
        UserStore.saveLoginInfo(camera)
        // Camera and microphone are granted so the start click goes ahead without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionUtils.PERMISSIONS)
        val controller = Robolectric.buildActivity(CameraActivity::class.java).setup()
        val start = controller.get().binding.tvStart
        start.performClick()
        // Starting is asynchronous, so the label change and the server's online flag are awaited
        // separately.
        waitUntil { start.text.toString() == "停止监控" }
        waitUntil { camerasOf(server, monitor)[0].isOnline }
        val activity = controller.get()
        activity.binding.preview.performClick() // hides the controls
        assertEquals(View.GONE, activity.binding.llButton.visibility)
        activity.binding.llProjectionScreen.performClick() // rotates
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        // The stop click changes the label at once, while the server's offline flag needs waiting.
        start.performClick()
        assertEquals("开始监控", start.text.toString())
        waitUntil { !camerasOf(server, monitor)[0].isOnline }
        // Leaving after a stop tears nothing down a second time: an engine made since stays alive.
        var loggedIn = false
        val other = ZegoExpressEngine.createEngine(ZegoEngineProfile(), null)
        controller.destroy()
        // The room login calls back only while the engine is still usable after destroy;
        // destroyEngine then releases it so later tests start without one.
        other.loginRoom("other", ZegoUser("other"), ZegoRoomConfig()) { _, _ -> loggedIn = true }
        waitUntil { loggedIn }
        other.logoutRoom()
        ZegoExpressEngine.destroyEngine(null)
    }

    @Test
    fun qrDialogAndSettingsShowTheAccount() {
        val user = login("camera")
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        activity.binding.llQrCode.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog reads the stored user id, so it must match the logged-in camera account.
        assertEquals(user.userId, dialog.findViewById<TextView>(R.id.tvCid).text.toString())
        // A drawable shows that QR encoding of the id returned a bitmap.
        assertNotNull(dialog.findViewById<ImageView>(R.id.ivQrCode).drawable)
        dialog.findViewById<View>(R.id.ivClose).performClick()
        assertFalse(dialog.isShowing)

        activity.binding.llSetting.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The started intent is replayed into a real CameraSettingActivity to check the name and
        // id it shows.
        val settings = Robolectric.buildActivity(CameraSettingActivity::class.java, intent).setup().get()
        assertEquals("camera", settings.binding.tvName.text.toString())
        assertEquals(user.userId, settings.binding.tvCid.text.toString())
    }
}
