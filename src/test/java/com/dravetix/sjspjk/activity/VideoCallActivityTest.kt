/*
 * Checks VideoCallActivity against ZegoExpressEngine inside one process. In the first test, a peer
 * engine joins room1 and publishes before the activity starts, and the peer's callbacks are
 * recorded as "TYPE id" strings so the order of the activity's joins and leaves can be compared as
 * one list. In the second test, two activities that differ only in ANDROID_ID meet, and destroying
 * one without pressing stop is shown to leave the room.
 */
package com.dravetix.sjspjk.activity

import android.provider.Settings
import com.ly.tool.util.PublicUtil
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoCallActivityTest {

    @Test
    fun startMeetsThePeerAndStopLeaves() {
        val seen = ArrayList<String>()
        // Both callbacks append to the same list, so the assertions check the order of user and
        // stream events together.
        val peer = ZegoExpressEngine.createEngine(ZegoEngineProfile(), object : IZegoEventHandler() {
            override fun onRoomUserUpdate(roomID: String, updateType: ZegoUpdateType, userList: ArrayList<ZegoUser>) {
                userList.forEach { seen += "$updateType ${it.userID}" }
            }

            override fun onRoomStreamUpdate(roomID: String, updateType: ZegoUpdateType, streamList: ArrayList<ZegoStream>, extendedData: JSONObject) {
                streamList.forEach { seen += "$updateType ${it.streamID}" }
            }
        })
        // isUserStatusNotify is turned on so the peer receives user join and leave updates in
        // onRoomUserUpdate.
        peer.loginRoom("room1", ZegoUser("peer"), ZegoRoomConfig().apply { isUserStatusNotify = true }, null)
        peer.startPublishingStream("peerStream")
        ShadowLooper.idleMainLooper()

        val activity = Robolectric.buildActivity(VideoCallActivity::class.java).setup().get()
        activity.binding.stopButton.performClick() // nothing to stop yet
        activity.binding.startButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.showedToast("登录成功"))
        assertTrue(ShadowToast.showedToast("peer进入了房间"))
        // The activity's user id comes from getUniqueId, and its stream is that id prefixed with
        // "stream".
        val id = PublicUtil.getUniqueId()
        assertEquals(listOf("ADD $id", "ADD stream$id"), seen)

        activity.binding.stopButton.performClick()
        ShadowLooper.idleMainLooper()
        // On leaving, the activity's stream is removed before its user.
        assertEquals(listOf("ADD $id", "ADD stream$id", "DELETE stream$id", "DELETE $id"), seen)
        peer.logoutRoom()
        // The engine is static state shared across tests, so the test logs the peer out and
        // destroys the engine before finishing.
        ZegoExpressEngine.destroyEngine(null)
    }

    @Test
    fun twoDevicesMeetAndLeavingTheScreenHangsUp() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // Each activity is built after its own ANDROID_ID is set, and the toasts name the users by
        // these values, so the unique id follows ANDROID_ID.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "deviceA")
        val a = Robolectric.buildActivity(VideoCallActivity::class.java).setup()
        a.get().binding.startButton.performClick()
        ShadowLooper.idleMainLooper()
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "deviceB")
        val b = Robolectric.buildActivity(VideoCallActivity::class.java).setup()
        b.get().binding.startButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.showedToast("deviceA进入了房间"))
        assertTrue(ShadowToast.showedToast("deviceB进入了房间"))

        b.destroy() // back, without stop
        ShadowLooper.idleMainLooper()
        // Destroying b is enough for a to see it leave, so the activity leaves the room when it is
        // torn down.
        assertTrue(ShadowToast.showedToast("deviceB退出了房间"))
        a.destroy()
    }
}
