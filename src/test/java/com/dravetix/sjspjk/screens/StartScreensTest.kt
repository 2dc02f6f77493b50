/*
 * Exercises the start flow: the welcome screen's protocol dialog, device registration against
 * BackendServer, the purpose picker, and the main screen's tabs, tip dialog and double-back exit.
 * Each test instance starts its own server and stops it afterwards. Dialogs are stepped through
 * with clickInLatestDialog, and screens are awaited with waitUntil on isFinishing. Flags saved in
 * SpUtils and UserStore carry over from one built activity to the next within a test, which is how
 * a second start takes a different path.
 */
package com.dravetix.sjspjk.screens

import android.graphics.Color
import com.dravetix.sjspjk.activity.MainActivity
import com.dravetix.sjspjk.activity.SelectPurposeActivity
import com.dravetix.sjspjk.activity.WelcomeActivity
import com.duoduoshipin.kanjia.R
import com.ly.tool.util.AppConfig
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.SpUtils
import com.ly.tool.util.UserStore
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    /**
     * JUnit makes a new instance for each test method, so this field initializer gives every test
     * its own server and port.
     */
    private val server = startBackend()

    @After
    fun tearDown() = server.stop()

    @Test
    fun agreeRegistersTheDeviceThenOpensSelectPurposeAndLaterMain() {
        // The flag is set before the app starts so that the config fetch made during start-up
        // returns it. The test waits for AppConfig to reflect it further down.
        server.setConfig("hidePayTip", "1")
        val first = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // tv_primary is the agree button. The agreement is saved in SpUtils at once, before any
        // network reply arrives.
        clickInLatestDialog(R.id.tv_primary)
        assertTrue(SpUtils.get("IS_PROTOCOL_AGREE", false) as Boolean)
        waitUntil { first.get().isFinishing }
        assertEquals(SelectPurposeActivity::class.java.name, nextStarted(first.get()))
        assertTrue(UserStore.isLogin())
        // Agreeing registers an account named after the device's unique id, and that account is
        // what UserStore then holds.
        assertEquals(PublicUtil.getUniqueId(), UserStore.getAccount().userName)
        waitUntil { AppConfig.isHidePayTip() }
        first.destroy()

        // Next start: no dialog, logs in with the saved account, purpose already chosen -> Main.
        UserStore.logout()
        // With the purpose marked as chosen, the second start goes to MainActivity instead of
        // SelectPurposeActivity.
        SpUtils.put("SELECT_PURPOSE", true)
        // The latest dialog is remembered so that assertSame can show the second start opened no
        // new dialog.
        val dialog = ShadowDialog.getLatestDialog()
        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        assertSame(dialog, ShadowDialog.getLatestDialog())
        waitUntil { again.get().isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted(again.get()))
        assertTrue(UserStore.isLogin())
        again.destroy()
    }

    @Test
    fun withTheBackendStoppedTheStartStillMovesOn() {
        // With the server stopped every request fails. The welcome screen must still finish and
        // open the purpose picker, but no account is logged in.
        server.stop()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        clickInLatestDialog(R.id.tv_primary)
        waitUntil { welcome.isFinishing }
        assertEquals(SelectPurposeActivity::class.java.name, nextStarted(welcome))
        assertFalse(UserStore.isLogin())
    }

    @Test
    fun disagreeAsksToExitNoShowsTheProtocolAgainYesFinishes() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The first secondary click declines the protocol and opens an exit prompt. The second
        // declines exiting and brings the protocol back, whose primary button reads 同意. The third
        // declines again, and the final primary click confirms the exit without saving agreement.
        clickInLatestDialog(R.id.tv_secondary)
        clickInLatestDialog(R.id.tv_secondary)
        assertEquals("同意", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tv_primary).text)
        clickInLatestDialog(R.id.tv_secondary)
        clickInLatestDialog(R.id.tv_primary)
        assertTrue(welcome.isFinishing)
        assertFalse(SpUtils.get("IS_PROTOCOL_AGREE", false) as Boolean)
    }

    @Test
    fun selectPurposeNeedsAChoiceAndCameraOpensMainWithType1() {
        val activity = Robolectric.buildActivity(SelectPurposeActivity::class.java).setup().get()
        // Confirming with nothing chosen shows a toast and keeps the screen open.
        activity.binding.tvConfirm.performClick()
        assertEquals("请选择当前设备的身份用途", toast())
        assertFalse(activity.isFinishing)
        // Choosing the camera card sends EXTRA_TYPE 1 to MainActivity and saves SELECT_PURPOSE.
        activity.binding.llCamera.performClick()
        activity.binding.tvConfirm.performClick()
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("EXTRA_TYPE", 0))
        assertTrue(SpUtils.get("SELECT_PURPOSE", false) as Boolean)
    }

    @Test
    fun mainSwitchesTabsShowsTheTipOnceAndExitsOnSecondBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tip dialog shows on the first MainActivity. Building a second MainActivity leaves
        // the latest dialog unchanged, which shows the tip appears only once.
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing)
        tip.dismiss()
        main.binding.llMenu3.performClick()
        assertEquals(2, main.binding.pager.currentItem)
        // llMenu3 selects page index 2. The selected tab's label turns #333333 and the others turn
        // #999999.
        assertEquals(Color.parseColor("#333333"), main.binding.tvMenu3.currentTextColor)
        assertEquals(Color.parseColor("#999999"), main.binding.tvMenu1.currentTextColor)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertSame(tip, ShadowDialog.getLatestDialog())
        // The first back press only shows a toast, and the second finishes the activity.
        main.onBackPressed()
        assertEquals("再按一次退出应用", toast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
