/*
 * Immutable message that turns screen recording on or off. When start is true it carries the
 * resultCode and data from the capture permission. The one-argument constructor fills in 0 and
 * null, so it carries no permission.
 */
package event;

import android.content.Intent;

/**
 * 录屏开关：start 为 true 时带着录屏授权的 resultCode 和 data
 */
public class SwitchEvent {

    private final boolean start;
    private final int resultCode;
    private final Intent data;

    public SwitchEvent(boolean start, int resultCode, Intent data) {
        this.start = start;
        this.resultCode = resultCode;
        this.data = data;
    }

    public SwitchEvent(boolean start) {
        this(start, 0, null);
    }

    public boolean isStart() {
        return start;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
