/*
 * Opens the back camera once the preview surface exists and the activity is resumed, then tries to
 * decode a QR code from every preview frame. onResume and surfaceCreated both call openCamera,
 * which does nothing while a camera is already open. onPause and surfaceDestroyed release the
 * camera. The first frame that decodes closes the camera and finishes the activity with RESULT_OK.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ys.module.log.LogUtils;

import java.io.IOException;

/**
 * 二维码扫描
 * Shows the back camera and reads a QR code from its preview frames with zxing. The text found
 * goes back to the caller as the "SCAN_RESULT" extra.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    private SurfaceView previewView;
    private Camera camera;
    /**
     * Set by the surface callbacks. onResume needs it because after a pause the surface may still
     * exist, and then surfaceCreated will not run again.
     */
    private boolean hasSurface = false;
    /**
     * One reader is reused for every frame and reset after each failed attempt.
     */
    private final QRCodeReader reader = new QRCodeReader();

    public static void show(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void init() {
        int skinType = AppConfig.getInstance().getSkinType();
        // Skin type 0 takes the plain colour resources; any other value takes the _light ones.
        titleBar.setTitle(R.string.scan_qrcode_text, getResources().getColor(skinType == 0 ? R.color.title_textColor : R.color.title_textColor_light));
        titleBar.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        previewView = findViewById(R.id.capture_preview_view);
        previewView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasSurface) {
            openCamera(previewView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // Camera.open returns null on a device with no back-facing camera.
            if (camera == null) {
                return;
            }
            // This rotates only the on-screen preview for portrait; the frame bytes passed to
            // onPreviewFrame keep the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            LogUtils.e("CaptureActivity open camera: " + e);
            // Releases a camera that opened but failed during setup, leaving camera null so a
            // later openCamera can retry.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Detaching the callback first stops frames from arriving for a camera that is about
            // to be released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Frames come in the camera's default NV21 format, whose first width x height bytes are the
     * luminance zxing reads.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The buffer must hold at least the luminance plane: a 640x480 preview must supply 307200
        // bytes.
        if (data == null || data.length < size.width * size.height) {
            return;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        try {
            String text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            // The camera closes before finish, so no further frame can decode a second result.
            closeCamera();
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
            finish();
        } catch (ReaderException e) {
            // No code was found in this frame, so the next one is tried.
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }
}
