// Stand-in for the live-video SDK class of the same name (not served by any registry): see ZegoExpressEngine.
package im.zego.zegoexpress.entity;

import android.view.View;

/**
 * This stub keeps only the view, while the SDK's canvas also carries a view mode and a background
 * colour.
 */
public class ZegoCanvas {
    public View view;

    public ZegoCanvas(View view) {
        this.view = view;
    }
}
