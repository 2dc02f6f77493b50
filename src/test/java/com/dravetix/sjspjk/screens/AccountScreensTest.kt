/*
 * Covers login, registration and payment screens against the local backend. An EventRecorder
 * registered on the default EventBus counts the login and pay events these screens post. The
 * shared helpers loginAs, toast and waitUntil drive the accounts and waits, and tearDown
 * unregisters the recorder, clears the billing paid flag and stops the server.
 */
package com.dravetix.sjspjk.screens

import billing.BillingStandIn
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.PayActivity
import com.ly.tool.activity.RegisterActivity
import com.ly.tool.util.UserStore
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own backend and recorder.
     */
    private val server = startBackend()
    private val events = EventRecorder().also { EventBus.getDefault().register(it) }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
        // Clearing the paid flag keeps a later test from seeing a successful payment.
        BillingStandIn.setPaidForTest(false)
        server.stop()
    }

    @Test
    fun loginNeedsTheProtocolAndTheRightPassword() {
        loginAs("bob")
        // Logging out leaves the account on the backend, so LoginActivity starts logged out with a
        // known user to try.
        UserStore.logout()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etUsername.setText("bob")
        login.binding.etPassword.setText("wrong")
        login.binding.tvLogin.performClick()
        // The protocol check runs before any request, so its toast is there without a wait.
        assertEquals("请先阅读并同意用户协议和隐私政策", toast())
        login.binding.cbProtocol.isChecked = true
        login.binding.tvLogin.performClick()
        waitUntil { toast() == "密码错误" }
        // A wrong password keeps the screen open; only the correct one finishes it and posts one
        // login event.
        assertFalse(login.isFinishing)
        login.binding.etPassword.setText("pw123")
        login.binding.tvLogin.performClick()
        waitUntil { login.isFinishing }
        assertTrue(UserStore.isLogin())
        assertEquals(1, events.logins)
    }

    @Test
    fun registerChecksTheSecondPasswordThenLogsIn() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.binding.cbProtocol.isChecked = true
        register.binding.etUsername.setText("carol")
        register.binding.etPassword.setText("p1")
        register.binding.etConfirmPassword.setText("p2")
        register.binding.tvRegister.performClick()
        // Mismatched passwords are rejected at once, without a request.
        assertEquals("两次密码不一致", toast())
        register.binding.etConfirmPassword.setText("p1")
        register.binding.tvRegister.performClick()
        waitUntil { register.isFinishing }
        assertEquals("carol", UserStore.getUserName())
        assertEquals(1, events.logins)
    }

    @Test
    fun payConfirmsAnOrderAndOnlyAPaidAnswerPostsTheEvent() {
        loginAs("payer")
        val pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        // Waiting until position 2 is bound means at least three plans have loaded.
        waitUntil { pay.binding.recycler.findViewHolderForAdapterPosition(2) != null }
        pay.binding.llAliPay.performClick()
        // Paying with no plan selected is refused at once.
        assertEquals("请选择套餐", toast())
        pay.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pay.binding.llWxPay.performClick()
        // The unpaid answer ends in a toast; the screen stays open and posts no event.
        waitUntil { toast() == "支付未完成" }
        assertFalse(pay.isFinishing)
        assertEquals(0, events.pays)

        // Only once billing reports paid does the screen finish and post exactly one pay event.
        BillingStandIn.setPaidForTest(true)
        pay.binding.llAliPay.performClick()
        waitUntil { pay.isFinishing }
        assertEquals(1, events.pays)
    }
}
