/*
 * Runs the camera side and the monitor side in one Robolectric process against a local
 * BackendServer, switching the login stored in UserStore before each side's next request. RxJava's
 * computation scheduler is swapped for a TestScheduler, so countdown and offline timers move only
 * when a test advances them. step interleaves those timers with main-looper tasks until a
 * condition holds. setUp gives each test two logged-in accounts, stored configs and one camera in
 * the list. The tests cover charging, screenshot, recording, talk back and full screen, repeated
 * failing charges, offline detection, the purchase prompt, and rename then delete in settings.
 */
package com.dravetix.sjspjk.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.dravetix.sjspjk.service.ScreenRecordService
import com.duoduoshipin.kanjia.R
import com.ly.tool.activity.PayActivity
import com.ly.tool.net.BaseDto
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.CommonApiService
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.AddCameraDto
import com.ly.tool.net.common.dto.CameraOnlineDto
import com.ly.tool.net.common.dto.DeductTimeDto
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.FileUtils
import com.ly.tool.util.SpUtils
import com.ly.tool.util.UserStore
import im.zego.zegoexpress.ZegoExpressEngine
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Monitoring a camera: the camera and the monitor share this process; the stored login follows whose request is next. */
@RunWith(RobolectricTestRunner::class)
class MonitoringTest {
    private lateinit var server: BackendServer
    private lateinit var camera: LoginVO
    private lateinit var monitor: LoginVO
    private val clock = TestScheduler() // RxJava's timers (countdown, 2 s offline check)
    /**
     * Every controller built by open is kept here so tearDown can destroy it even when a test
     * stops midway.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        server = com.dravetix.sjspjk.screens.startBackend()
        // The handler has to be in place before any activity subscribes; otherwise timers would
        // run on real threads in real time and the tests could not control them.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // the stand-in's rooms outlive a test, and room ids (account ids) repeat with each new backend
        (field(ZegoExpressEngine::class.java, "ROOMS", ZegoExpressEngine::class.java) as MutableMap<*, *>).clear()
        camera = CameraSideTestSupport.login("cam")
        monitor = CameraSideTestSupport.login("mon")
        // Configs are read from the backend and saved before any activity opens, so every screen
        // sees them.
        UserStore.saveConfigs(runBlocking { kapi().configs(BaseDto()) }.data)
        // Every test starts with exactly one camera, and cameras()[0] relies on that.
        assertTrue(api().addCamera(AddCameraDto(camera.userId, "门口")).success())
    }

    @After
    fun tearDown() {
        // Each failure is swallowed so that one activity already torn down does not keep the
        // others, or the server, from being stopped.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        // Removes the scheduler handler so later tests get RxJava's normal schedulers.
        RxJavaPlugins.reset()
        server.stop()
    }

    private fun api() = HttpUtils.getService(CommonApiService::class.java)
    private fun kapi() = HttpUtils.getService(ServiceApiKotlin::class.java)
    private fun cameras() = runBlocking { kapi().getMyCameraList(BaseDto()) }.data
    /**
     * Reads a private field by reflection. type defaults to the runtime class of o, so a field
     * declared on a superclass, or a static field, needs its declaring class passed explicitly.
     */
    private fun field(o: Any, name: String, type: Class<*> = o.javaClass) = type.getDeclaredField(name).apply { isAccessible = true }.get(o)
    /**
     * Reads the backend's private record for the "mon" account; the !! throws if that account was
     * never created.
     */
    private fun trialLeft() = field((field(server, "accountsByName") as Map<*, *>)["mon"]!!, "trialMinutes") as Int
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    private fun openMonitor() = open(MonitoringActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MonitoringActivity::class.java).putExtra("EXTRA_DATA", cameras()[0]))

    /** Runs due main-looper tasks one at a time (and due RxJava timers) until [done] holds. */
    private fun step(ms: Long = 5000, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + ms
        // triggerActions only runs actions already due at the scheduler's virtual time; it never
        // advances that time, which only the tests' advanceTimeBy calls do. When the looper is
        // idle, the 5 ms sleep lets network threads post their results. The deadline is wall-clock
        // time.
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            clock.triggerActions()
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
    }

    /** The camera starts, then the monitor taps start and plays the camera's stream. */
    private fun startMeeting(): MonitoringActivity {
        // The camera's login must be current while CameraActivity starts, so its requests carry
        // the camera's token.
        UserStore.saveLoginInfo(camera)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val cam = open(CameraActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CameraActivity::class.java))
        cam.binding.tvStart.performClick()
        // The button text changing is the sign that the camera side has started.
        step { cam.binding.tvStart.text.toString() == "停止监控" }
        UserStore.saveLoginInfo(monitor)
        val m = openMonitor()
        m.binding.ivPlay.performClick()
        step { m.engine != null } // the monitor's token came; it joins the room
        UserStore.saveLoginInfo(camera) // the camera asks for its publish token
        step { m.streaming }
        UserStore.saveLoginInfo(monitor) // the first tick charges the monitor
        // The backend's trial count reaching 2 shows that the first charge has been recorded.
        step { trialLeft() == 2 }
        return m
    }

    @Test
    fun monitorPlaysTheCameraIsChargedTakesAScreenshotAndLeaves() {
        val m = startMeeting()
        assertEquals("在线", m.binding.tvOnLineStatus.text.toString())
        assertEquals("可使用时长：3分钟", m.binding.tvTime.text.toString())
        // The local USE_TIME count stands at 1 after that first tick.
        assertEquals(1, SpUtils.get("USE_TIME", 0))
        // The preview image is stored under a name built from the camera's user id.
        assertTrue(File(FileUtils.getPreviewPath(m, "preview_" + camera.userId)).exists())

        m.binding.llScreenshot.performClick()
        // Waits for the toast the screenshot click ends with, then expects exactly one file in the
        // photo folder.
        step { toast() == "截屏成功，已保存到截屏记录和本地相册" }
        assertEquals(1, File(FileUtils.getPhotoDir(m)).list()!!.size)

        m.binding.llScreenRecording.performClick() // the capture grant goes to the recording service
        // Answers the capture request the click started with RESULT_OK; the activity then starts
        // ScreenRecordService with that result code as an extra.
        shadowOf(m).receiveResult(shadowOf(m).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        val record = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(ScreenRecordService::class.java.name, record.component!!.className)
        assertEquals(Activity.RESULT_OK, record.getIntExtra("resultCode", 0))

        m.binding.llSpeak.performClick() // talk back: the monitor publishes its voice
        assertTrue(m.speaking)
        m.binding.llSpeak.performClick()
        assertFalse(m.speaking)
        m.binding.ivFullScreen.performClick() // full screen, then back returns to portrait
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, m.requestedOrientation)
        m.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, m.requestedOrientation)

        // opened[0] is the CameraActivity from startMeeting and opened[1] is the monitor. Removing
        // the monitor keeps tearDown from destroying it a second time. The camera's private
        // publishing flag then has to drop to false.
        val cam = opened[0].get() as CameraActivity
        opened.removeAt(1).pause().stop().destroy()
        step { !(field(cam, "publishing") as Boolean) }
    }

    @Test
    fun tenFailedChargesStopMonitoring() {
        val m = startMeeting()
        // With the server down, every charge fails. Advancing one minute starts the charging
        // ticks, and the 45 s budget leaves room for the repeated failing requests before the
        // activity gives up.
        server.stop()
        clock.advanceTimeBy(1, TimeUnit.MINUTES)
        step(45000) { toast() == "网络未获取的返回，已断开监控，请稍后重试" }
        assertFalse(m.streaming)
        assertEquals(View.VISIBLE, m.binding.ivPlay.visibility)
    }

    @Test
    fun noCameraWithinTwoSecondsIsMarkedOffline() {
        // The backend marks the camera online, but no CameraActivity runs, so nothing ever
        // publishes.
        api().cameraOnline(CameraOnlineDto(camera.userId))
        val m = openMonitor()
        assertEquals("在线", m.binding.tvOnLineStatus.text.toString())
        m.binding.ivPlay.performClick()
        step { m.binding.ivPlay.visibility == View.GONE }
        // At 1900 ms the check has not fired and no toast has been shown. The next 100 ms reaches
        // 2000 ms, the point at which the offline check fires.
        clock.advanceTimeBy(1900, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(toast())
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS)
        step { toast() == "摄像头不在线，请进入采集摄像头点击开始监控" }
        assertEquals("离线", m.binding.tvOnLineStatus.text.toString())
        // The backend's record has to change to offline too, not just the label.
        step { !cameras()[0].isOnline }
    }

    @Test
    fun noTimeLeftAsksToBuy() {
        SpUtils.put("USE_TIME", 3) // the local trial is used up and nothing is paid
        val m = openMonitor()
        m.binding.ivPlay.performClick()
        // Confirming the dialog opens PayActivity, and engine stays null, so no room was joined.
        dialogView(R.id.tv_primary).performClick()
        assertEquals(PayActivity::class.java.name, shadowOf(m).nextStartedActivity.component!!.className)
        assertNull(m.engine)

        // the backend's own check: its trial is spent though the local count still shows time
        SpUtils.put("USE_TIME", 0)
        // Spends three minutes on the backend, so the server's own check refuses even though
        // USE_TIME was reset to 0.
        assertTrue(api().deductTime(DeductTimeDto(3)).success())
        val before = ShadowDialog.getLatestDialog()
        m.binding.ivPlay.performClick()
        // The dialog is compared by identity because the new one may look the same as the earlier
        // one.
        step { ShadowDialog.getLatestDialog() !== before }
        assertNull(m.engine)
    }

    @Test
    fun settingsRenameThenDelete() {
        val m = openMonitor()
        m.binding.ivSetting.performClick()
        val request = shadowOf(m).nextStartedActivity
        // The settings screen is opened with the very intent the monitor started, so its result
        // can be fed back against that request.
        val rename = open(MonitoringSettingActivity::class.java, request)
        rename.binding.llName.performClick()
        (dialogView(R.id.etName) as EditText).setText("客厅")
        dialogView(R.id.tvConfirm).performClick()
        step { rename.isFinishing }
        // The rename answers with result code 1001, and the monitor updates its title from the
        // returned intent.
        assertEquals(1001, shadowOf(rename).resultCode)
        shadowOf(m).receiveResult(request, 1001, shadowOf(rename).resultIntent)
        assertEquals("客厅", m.binding.tvTitleCenter.text.toString())
        assertEquals("客厅", cameras()[0].cname)

        val delete = open(MonitoringSettingActivity::class.java, request)
        delete.binding.tvDelete.performClick()
        dialogView(R.id.tv_primary).performClick()
        step { delete.isFinishing }
        // Whatever the delete screen returns is passed back unchanged; the monitor then finishes
        // with RESULT_OK, and the camera list becomes empty.
        shadowOf(m).receiveResult(request, shadowOf(delete).resultCode, shadowOf(delete).resultIntent)
        assertTrue(m.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(m).resultCode)
        assertTrue(cameras().isEmpty())
    }
}
