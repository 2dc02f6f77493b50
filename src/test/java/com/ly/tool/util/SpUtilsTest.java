package com.ly.tool.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void valueTypeFollowsTheDefault() {
        assertEquals(false, SpUtils.get("HOME_TIP", false));
        assertEquals(0, SpUtils.get("USE_TIME", 0));
        SpUtils.put("HOME_TIP", true);
        SpUtils.put("USE_TIME", 7);
        SpUtils.put("KEY_LONG", 5L);
        SpUtils.put("KEY_TEXT", "a");
        assertEquals(true, SpUtils.get("HOME_TIP", false));
        assertEquals(7, SpUtils.get("USE_TIME", 0));
        assertEquals(5L, SpUtils.get("KEY_LONG", 0L));
        assertEquals("a", SpUtils.get("KEY_TEXT", ""));
    }
}
