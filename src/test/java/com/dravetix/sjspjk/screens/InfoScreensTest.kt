/*
 * Drives the feedback, protocol, share, about and explain screens under Robolectric and checks
 * what each one shows or starts. Each test builds its activity with setup(), reaches views through
 * the activity's binding, and reads toasts and started intents from Robolectric shadows. The
 * feedback test also advances the main looper's clock so that a reply posted with a delay can
 * arrive. The explain test saves configs through UserStore between building two activities, so the
 * flag is seen only by the one built afterwards.
 */
package com.dravetix.sjspjk.screens

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.dravetix.sjspjk.activity.AboutActivity
import com.dravetix.sjspjk.activity.ExplainActivity
import com.dravetix.sjspjk.activity.FeedbackActivity
import com.dravetix.sjspjk.activity.ShareActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.UserStore
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {

    @Test
    fun feedbackNeedsTextThenThanksAndClears() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // Submitting with an empty field must only show the prompt toast, which toast() from the
        // shared helpers reads back.
        feedback.binding.llSubmit.performClick()
        assertEquals("请输你的反馈内容", toast())
        feedback.binding.etContent.setText("很好用")
        // The counter shows the characters typed out of 200: the three characters of the sample
        // text give 3/200.
        assertEquals("3/200", feedback.binding.tvInputNumber.text.toString())
        feedback.binding.llSubmit.performClick()
        // The thanks toast is checked only after 1300 ms of main-looper time have run, so a reply
        // posted with a delay up to that long is covered. The same step is expected to empty the
        // text field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        assertEquals("已提交，感谢您的支持，我们会做的更好。", toast())
        assertEquals("", feedback.binding.etContent.text.toString())
    }

    @Test
    fun protocolPagesLoadTheShippedTexts() {
        val host = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Type 1 maps to the agreement page and type 2 to the privacy page, and both must come
        // from the app's assets folder.
        for ((type, page) in listOf(1 to "agreement.html", 2 to "privacy.html")) {
            ProtocolActivity.start(host, type)
            // Under Robolectric, start launches nothing. The intent it fires is read from the
            // host's shadow and used to build the protocol screen.
            val intent = shadowOf(host).nextStartedActivity
            val activity = Robolectric.buildActivity(ProtocolActivity::class.java, intent).setup().get()
            // The cast assumes the WebView is the first child of llWebView.
            val web = activity.binding.llWebView.getChildAt(0) as WebView
            assertEquals("file:///android_asset/$page", shadowOf(web).lastLoadedUrl)
            // Besides the loaded URL, the asset file itself must exist and contain its title, so a
            // missing or swapped file fails here.
            assertTrue(host.assets.open(page).reader().readText().contains(if (type == 1) "用户协议" else "隐私政策"))
        }
    }

    @Test
    fun shareShowsTheQrCodeAndSendsTheText() {
        val share = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        val qr = (share.binding.ivQrCode.drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource expects.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // ZXing decodes the shown QR bitmap back to text. decode throws when it finds no code, and
        // that fails the test.
        val shown = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        share.binding.tvShare.performClick()
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent in EXTRA_INTENT, and the !! fails the test if that
        // extra is absent.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Both the QR content and the shared text must be the app name, a space, and the market
        // link for this package.
        assertEquals(PublicUtil.getAppName() + " market://details?id=" + share.packageName, shown)
        assertEquals(shown, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aboutShowsNameVersionAndQq() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(PublicUtil.getAppName(), about.binding.tvAppName.text.toString())
        assertEquals("V " + PublicUtil.getAppInfo().versionName, about.binding.tvAppVersion.text.toString())
        assertEquals("客服QQ：" + PublicUtil.metadata("KEFU_QQ"), about.binding.tvQQ.text.toString())
    }

    @Test
    fun explainHidesThePayTipOnlyWhenTheConfigsSaySo() {
        val shown = Robolectric.buildActivity(ExplainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, shown.binding.rlPayTip.visibility)
        // The first screen is already built, so only a newly built ExplainActivity sees the saved
        // flag, where the value 1 hides the pay tip.
        UserStore.saveConfigs(mapOf("hidePayTip" to "1"))
        val hidden = Robolectric.buildActivity(ExplainActivity::class.java).setup().get()
        assertEquals(View.GONE, hidden.binding.rlPayTip.visibility)
    }
}
