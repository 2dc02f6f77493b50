/*
 * Checks the CrashDialogs helpers. Each alert button must reach both its plain and its click
 * callback, and a null context must yield no dialog. resolveText must turn resource ids, strings
 * and other objects into text, and clipboard copies must show a toast only in the toast variant.
 * Each test uses a bare AppCompatActivity as its context.
 */
package com.ly.tool.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrashDialogsTest {

    @Test
    public void eachButtonReachesItsCallbacks() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each callback appends a letter, and the click callbacks also append the button constant,
        // so the log records which methods ran and in what order.
        StringBuilder log = new StringBuilder();
        CrashDialogs.DialogCallback callback = new CrashDialogs.DialogCallback() {
            public void onPositive() { log.append("P"); }
            public void onPositiveClick(DialogInterface d, int which) { log.append("p").append(which); }
            public void onNeutral() { log.append("U"); }
            public void onNeutralClick(DialogInterface d, int which) { log.append("u").append(which); }
            public void cancel() { log.append("C"); }
            public void onNegativeClick(DialogInterface d, int which) { log.append("n").append(which); }
        };
        // BUTTON_POSITIVE is -1, BUTTON_NEUTRAL is -3 and BUTTON_NEGATIVE is -2, which are the
        // numbers in the expected log.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE};
        for (int button : buttons) {
            // A new dialog is built for each button, so every click starts from a freshly shown
            // dialog.
            AlertDialog dialog = CrashDialogs.createDialog(activity, "t", "m", "yes", "later", "no", callback, true, false);
            dialog.show();
            dialog.getButton(button).performClick();
            // Idling runs anything the click posted before the next dialog is built.
            ShadowLooper.idleMainLooper();
        }
        // Positive gives P then p-1, neutral gives U then u-3, and negative gives C then n-2. In
        // each pair the plain callback runs before the click callback.
        assertEquals("Pp-1Uu-3Cn-2", log.toString());
        // With a null context, createDialog returns null rather than throwing.
        assertNull(CrashDialogs.createDialog(null, "t", "m", "yes", null, null, callback, true, true));
    }

    @Test
    public void resolveTextTakesResourceIdsStringsAndObjects() {
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // An int is looked up as a string resource id, while a long such as 42L becomes its
        // decimal text, and null gives null.
        assertEquals(context.getString(android.R.string.cancel), CrashDialogs.resolveText(context, android.R.string.cancel));
        assertEquals("text", CrashDialogs.resolveText(context, "text"));
        assertEquals("42", CrashDialogs.resolveText(context, 42L));
        assertNull(CrashDialogs.resolveText(context, null));
    }

    @Test
    public void copyToClipboardToastsOnlyWhenAsked() {
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The false flag suppresses the toast. The toast variant shows the fixed success message
        // after copying.
        CrashDialogs.copyToClipboard(context, "quiet", false);
        assertEquals("quiet", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());
        CrashDialogs.copyToClipboardWithToast(context, "loud");
        assertEquals("loud", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("调试内容复制成功.", ShadowToast.getTextOfLatestToast());
    }
}
