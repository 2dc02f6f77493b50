// Stand-in for the scan library's viewfinder view (not served by any registry): a plain view that
// draws a framing square in the middle of the scan screen.
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    private final Paint paint = new Paint();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * This stub draws only a square outline, while the library's view also shades the area outside
     * the frame and animates a scan line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, paint);
    }
}
