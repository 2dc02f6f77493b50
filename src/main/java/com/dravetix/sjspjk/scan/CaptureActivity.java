/*
 * Scans a QR code from live camera frames or from a picture the user picks, and returns the text
 * to the caller. surfaceCreated opens the camera and installs this class as the preview callback,
 * so every frame passes through onPreviewFrame into decode. The first frame that decodes releases
 * the camera and finishes. A picked image comes back through onActivityResult, is turned into ARGB
 * pixels and decoded once with the same shared reader. finishWithResult is the only exit, and it
 * packs result_type and result_string.
 */
package com.dravetix.sjspjk.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravetix.sjspjk.databinding.FragmentCaptureBinding;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.ly.tool.base.BaseActivity;

import java.io.InputStream;
import java.util.Collections;

/**
 * 扫描二维码：相机预览帧或相册图片，结果 result_type 1 + result_string（成功）或 result_type 2（相册图片解析失败）
 */
public class CaptureActivity extends BaseActivity<FragmentCaptureBinding> implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Lets onActivityResult tell the album pick apart from any other result.
     */
    private static final int REQUEST_ALBUM = 1;

    /**
     * Both frame decoding and album decoding use this reader. decode resets it after every
     * attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    /**
     * It is read before the preview callback is installed, so every frame is interpreted with
     * these dimensions.
     */
    private Camera.Size previewSize;
    /**
     * Cleared when the camera is released, so a newly opened camera starts with the torch off.
     */
    private boolean torchOn;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        setTitleCenter("扫描二维码");
        binding.previewView.getHolder().addCallback(this);
        binding.llPhotoAlbum.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_ALBUM);
        });
        // 返回输入设备码页面
        binding.llInputId.setOnClickListener(v -> finish());
        binding.llFlashlight.setOnClickListener(v -> toggleTorch());
    }

    @Override
    public void createObserver() {

    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        try {
            // Any failure in this block, including a device with no camera to open, ends in the
            // catch below.
            camera = Camera.open();
            // This only rotates what is shown on screen. The frames delivered to onPreviewFrame
            // keep the sensor's orientation, so previewSize is used unrotated.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            previewSize = camera.getParameters().getPreviewSize();
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // 相机不可用时仍可从相册选择图片
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is removed first, so no frame is delivered while the camera is being
            // stopped.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            torchOn = false;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The luminance source reads the first width×height bytes of the frame as the Y plane. The
        // whole frame is scanned, without cropping or mirroring.
        String text = decode(new PlanarYUVLuminanceSource(data, previewSize.width, previewSize.height,
                0, 0, previewSize.width, previewSize.height, false));
        if (text != null) {
            // Releasing the camera first stops further frames, so only the first decoded text is
            // returned.
            releaseCamera();
            finishWithResult(text);
        }
    }

    private void toggleTorch() {
        if (camera == null) {
            return;
        }
        // The state flips before the new flash mode is applied. The icon's selected state then
        // mirrors it.
        torchOn = !torchOn;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        binding.ivFlashlight.setSelected(torchOn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancels, empty picks and unrelated requests leave the page open.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = null;
        // try-with-resources closes the stream. An exception while opening or decoding leaves text
        // null, and the result becomes type 2.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                // There is one ARGB int per pixel and the row stride equals the width. A 1000×800
                // image needs 800000 ints.
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                // The slower, more thorough search is used for still images. The hint stays set on
                // the shared reader after this call.
                reader.setHints(Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
                text = decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every album path, so a failed pick still finishes with result_type 2.
        finishWithResult(text);
    }

    /** The decoded text, or null when the picture holds no readable code. */
    private String decode(LuminanceSource source) {
        try {
            // HybridBinarizer turns luminance into black and white. decodeWithState keeps the
            // hints already set on the reader.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Resetting in finally clears the reader's per-decode state after both success and
            // failure.
            reader.reset();
        }
    }

    private void finishWithResult(@Nullable String text) {
        Intent intent = new Intent();
        if (text != null) {
            intent.putExtra("result_type", 1);
            intent.putExtra("result_string", text);
        } else {
            intent.putExtra("result_type", 2);
        }
        // RESULT_OK is sent even on failure. The caller tells the cases apart by result_type.
        setResult(RESULT_OK, intent);
        finish();
    }
}
