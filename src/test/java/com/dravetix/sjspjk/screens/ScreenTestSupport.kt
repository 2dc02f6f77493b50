/*
 * Shared helpers for the Robolectric screen tests. They start BackendServer on a free port and
 * publish its address in the backend.url system property. They also poll the main looper until a
 * condition holds, log in through LoginViewModel, and read the latest toast, dialog and started
 * activity from Robolectric shadows.
 */
package com.dravetix.sjspjk.screens

import android.app.Activity
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.util.UserStore
import com.ly.tool.viewmodel.LoginViewModel
import java.time.Duration
import loginevent.LoginSucceedEvent
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Starts the backend replacement and points the app at it. */
fun startBackend(): BackendServer = BackendServer.start(0).also { System.setProperty("backend.url", it.url()) }

/** Runs the main looper (and its clock) until [done] holds, for at most a few seconds. */
fun waitUntil(done: () -> Boolean) {
    // The limit is eight seconds of wall time, not looper time. Each round advances the looper
    // clock 20 ms and sleeps 10 ms so that network threads can finish and post back.
    val end = System.currentTimeMillis() + 8000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** Registers and logs in an account through the app's view model; returns its user id. */
fun loginAs(name: String): String {
    LoginViewModel().registerLogin(name, "pw123")
    waitUntil { UserStore.getUserName() == name }
    return UserStore.getUserId()
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()

fun clickInLatestDialog(id: Int) {
    // getLatestDialog is used without a check, so calling this with no dialog shown throws. idle()
    // then runs the work the click posted.
    ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Gives null when the activity started nothing, so callers can compare the result straight to a
 * class name.
 */
fun nextStarted(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

/** Counts the app's login and payment events. */
class EventRecorder {
    /**
     * These counters only move once the instance is registered with the EventBus that the app
     * posts to.
     */
    var logins = 0
    var pays = 0

    @Subscribe
    fun onLogin(event: LoginSucceedEvent) {
        logins++
    }

    @Subscribe
    fun onPay(event: PaySucceedEventBus) {
        pays++
    }
}
