package com.ly.tool.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void primaryAndSecondaryReachTheirCallbackAndDismiss() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StringBuilder log = new StringBuilder();
        ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
            public void oneClick() { log.append("1"); }
            public void twoClick() { log.append("2"); }
        };
        ConfirmDialog one = new ConfirmDialog.Builder(activity, "t", "c", "ok").setCallback(callback).show(false);
        assertEquals(View.GONE, one.binding.tvSecondary.getVisibility());
        one.binding.tvPrimary.performClick();
        assertFalse(one.isShowing());
        ConfirmDialog two = new ConfirmDialog.Builder(activity, "t", "c", "ok").setCancelText("no").setCallback(callback).show(false);
        assertEquals(View.VISIBLE, two.binding.tvSecondary.getVisibility());
        two.binding.tvSecondary.performClick();
        assertFalse(two.isShowing());
        assertEquals("12", log.toString());
    }
}
