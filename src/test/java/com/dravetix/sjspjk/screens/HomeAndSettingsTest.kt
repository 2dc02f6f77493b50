/*
 * Covers MainActivity's home list and account page against the local backend. Each test logs
 * accounts in with loginAs, may add a camera through CommonApiService, and opens the main screen.
 * It then checks the camera list, the empty state, exiting the account, reloading after
 * LoginSucceedEvent, the member-only button row, a failing pull-to-refresh, and account deletion.
 * A fresh backend is started for each test instance and stopped after each test.
 */
package com.dravetix.sjspjk.screens

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravetix.sjspjk.activity.MainActivity
import com.duoduoshipin.kanjia.R
import com.google.gson.Gson
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.CommonApiService
import com.ly.tool.net.common.dto.AddCameraDto
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.SpUtils
import com.ly.tool.util.UserStore
import loginevent.LoginSucceedEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeAndSettingsTest {
    private val server = startBackend()

    @Before
    fun noTip() = SpUtils.put("HOME_TIP", true)

    @After
    fun tearDown() = server.stop()

    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the view holding the username exists before any page is used.
        waitUntil { main.findViewById<View>(R.id.tvUsername) != null }
        return main
    }

    private fun MainActivity.view(id: Int): View = findViewById(id)

    private fun MainActivity.cameraCount() = findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    @Test
    fun homeListsTheBackendsCamerasAndExitAccountEmptiesIt() {
        val cameraId = loginAs("camera1")
        // The second login is the current one, so the camera is added to monitor1's list and the
        // home screen shows monitor1.
        val monitorId = loginAs("monitor1")
        assertTrue(HttpUtils.getService(CommonApiService::class.java).addCamera(AddCameraDto(cameraId, "客厅")).success())
        val main = openMain()
        waitUntil { main.cameraCount() == 1 }
        assertEquals(View.GONE, main.view(R.id.llEmptyAdd).visibility)
        assertEquals(View.VISIBLE, main.view(R.id.swipeRefresh).visibility)

        main.binding.llMenu3.performClick()
        // llMenu3 switches to the page that shows the current UID.
        assertEquals("UID：$monitorId", (main.view(R.id.tvUsername) as TextView).text)
        assertEquals(View.VISIBLE, main.view(R.id.tvExit).visibility)
        main.view(R.id.tvExit).performClick()
        clickInLatestDialog(R.id.tv_primary)
        assertFalse(UserStore.isLogin())
        assertEquals("退出成功", toast())
        assertEquals("还未登录", (main.view(R.id.tvUsername) as TextView).text)
        assertEquals(View.GONE, main.view(R.id.tvExit).visibility)
        // Exiting the account empties the list and shows the empty-state view again, without a
        // backend call.
        assertEquals(0, main.cameraCount())
        assertEquals(View.VISIBLE, main.view(R.id.llEmptyAdd).visibility)

        // Logging in elsewhere posts LoginSucceedEvent: both pages reload.
        loginAs("monitor1")
        EventBus.getDefault().post(LoginSucceedEvent())
        waitUntil { main.cameraCount() == 1 }
        assertEquals("UID：$monitorId", (main.view(R.id.tvUsername) as TextView).text)
        assertEquals(View.VISIBLE, main.view(R.id.llSettingButton).visibility)

        // A member gets the second button row.
        UserStore.saveLoginInfo(Gson().fromJson("{userId:'$monitorId',token:'t',member:true}", LoginVO::class.java))
        EventBus.getDefault().post(LoginSucceedEvent())
        // The assertions follow the post directly, so the layout switch for a member happens while
        // the event is handled.
        assertEquals(View.GONE, main.view(R.id.llSettingButton).visibility)
        assertEquals(View.VISIBLE, main.view(R.id.llSettingButton1).visibility)
    }

    @Test
    fun pullToRefreshWithTheBackendStoppedKeepsTheListAndStops() {
        val cameraId = loginAs("camera3")
        loginAs("monitor3")
        assertTrue(HttpUtils.getService(CommonApiService::class.java).addCamera(AddCameraDto(cameraId, "门口")).success())
        val main = openMain()
        waitUntil { main.cameraCount() == 1 }
        server.stop()
        val swipe = main.view(R.id.swipeRefresh) as SwipeRefreshLayout
        // A pull shows the spinner and calls the layout's refresh listener (Robolectric draws no
        // spinner animation, whose end makes that call).
        swipe.isRefreshing = true
        // mListener is SwipeRefreshLayout's private listener field; calling it directly does what
        // a finished pull would do.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { !swipe.isRefreshing }
        // A refresh that fails keeps the one camera already shown and still stops the spinner.
        assertEquals(1, main.cameraCount())
        assertEquals(View.VISIBLE, swipe.visibility)
    }

    @Test
    fun deleteAccountAsksForThePasswordThenLogsOut() {
        loginAs("monitor2")
        val main = openMain()
        assertEquals(View.VISIBLE, main.view(R.id.llEmptyAdd).visibility)
        main.binding.llMenu3.performClick()
        main.view(R.id.tvDeleteAccount).performClick()
        clickInLatestDialog(R.id.tv_primary)
        // The password typed here must match the one loginAs gives the account, which the login
        // test also uses.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etName).setText("pw123")
        clickInLatestDialog(R.id.tvConfirm)
        waitUntil { toast() == "注销成功" }
        assertFalse(UserStore.isLogin())
        // Deleting the account clears the stored user name as well as the login state.
        assertNull(UserStore.getAccount().userName)
        assertEquals("还未登录", (main.view(R.id.tvUsername) as TextView).text)
    }
}
