/*
 * Tests the scan screen's album path. pick opens CaptureActivity, clicks the album button, answers
 * the ACTION_GET_CONTENT request with a file URI holding the picture as a PNG, and returns the
 * result intent the activity finishes with. A QR code made by QrCodeUtils comes back as type 1
 * with its text, and a blank white picture comes back as type 2.
 */
package com.dravetix.sjspjk.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.ly.tool.util.QrCodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CaptureActivityTest {

    /** Picks the picture from the album and returns the result the scan screen finishes with. */
    private fun pick(picture: Bitmap): Intent {
        val activity = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
        activity.binding.llPhotoAlbum.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = File(activity.cacheDir, "picked.png")
        // The picture is saved in the activity's cache directory, and its file URI is what the
        // activity decodes.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    @Test
    fun albumPictureIsDecoded() {
        val result = pick(QrCodeUtils.createQrCode("100001", 300))
        // A readable code yields result_type 1 together with the encoded string.
        assertEquals(1, result.getIntExtra("result_type", 0))
        assertEquals("100001", result.getStringExtra("result_string"))
    }

    @Test
    fun pictureWithoutCodeGivesType2() {
        val blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // A picture with no code still finishes with RESULT_OK, but with result_type 2.
        assertEquals(2, pick(blank).getIntExtra("result_type", 0))
    }
}
