/*
 * Encodes text as a QR code with zxing using UTF-8 and paints the module matrix into a square ARGB
 * bitmap.
 */
package com.ly.tool.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * 二维码生成（zxing）
 */
public class QrCodeUtils {

    /** Black-on-white QR code of content, sizePx square; null if the content cannot be encoded. */
    public static Bitmap createQrCode(String content, int sizePx) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            return null;
        }
        // Row-major fill: pixel (x, y) sits at index y * sizePx + x; for example, with size 600
        // the pixel (2, 1) is index 602.
        int[] pixels = new int[sizePx * sizePx];
        for (int y = 0; y < sizePx; y++) {
            for (int x = 0; x < sizePx; x++) {
                // Set modules become black and all other pixels white, so the code has no
                // transparent areas.
                pixels[y * sizePx + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, sizePx, sizePx, Bitmap.Config.ARGB_8888);
    }
}
