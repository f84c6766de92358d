/*
 * Connects to a simulated watch by scanning a QR code with the camera screen, all under
 * Robolectric. scan draws text as a QR code into one camera preview frame and returns the capture
 * screen's result. The test hands that result to the search screen as the answer to the camera
 * screen it launched. A code that is not a watch code brings the wrong-code toast and starts no
 * connection. A code built from a prefix, the watch's address and its name binds the device and
 * sets the manager's address.
 */
package com.brirolor.maswearpro.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.device.BleScanActivity;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QrConnectTest {

    private Watch watch;
    private ActivityController<BleScanActivity> controller;
    private ActivityController<MainActivity> main;

    /** Holds the code before the camera: one preview frame (NV21) of it, black on white. */
    private static Intent scan(String text) throws Exception {
        ActivityController<CaptureActivity> capture = Robolectric.buildActivity(CaptureActivity.class).setup();
        SurfaceView preview = capture.get().findViewById(R.id.capture_preview_view);
        // The fake surface holder never creates a surface on its own, so each registered callback
        // is told of one by hand before the camera is read.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        Camera camera = ReflectionHelpers.getField(capture.get(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is drawn at the preview's exact size, so each pixel of the matrix lines up with
        // one luminance byte of the frame.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        int pixels = size.width * size.height;
        // NV21 holds one luminance byte per pixel, followed by half as many chroma bytes; a 4 by 2
        // preview gives 8 + 4 = 12 bytes.
        byte[] frame = new byte[pixels * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            // A byte in the luminance plane maps to x = i % width and y = i / width, and is 0 for
            // a dark module and 255 for a light one; every chroma byte is the neutral 128.
            frame[i] = (byte) (i >= pixels ? 128 : code.get(i % size.width, i / size.width) ? 0 : 255);
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // RESULT_OK shows that the frame was decoded.
        assertEquals(Activity.RESULT_OK, shadowOf(capture.get()).getResultCode());
        Intent result = shadowOf(capture.get()).getResultIntent();
        capture.pause().stop().destroy();
        return result;
    }

    /** The camera permission is there: the title's QR button opens the camera screen. */
    private Intent openCamera() {
        // The permission callback is called directly, as if every requested permission had been
        // granted.
        controller.get().onGetAllPermission();
        // The launched intent is returned so that receiveResult can match the result to this
        // request.
        Intent intent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void watchCodeConnectsWrongCodeIsRefused() throws Exception {
        Phone.signIn();
        watch = new Watch("MW-01", Phone.MAC).start();
        main = Phone.main();
        controller = Robolectric.buildActivity(BleScanActivity.class).setup();

        // A code holding a web address is refused with a toast, and no connection attempt starts.
        shadowOf(controller.get()).receiveResult(openCamera(), Activity.RESULT_OK, scan("https://example.com/watch"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_wrong_qrcode), ShadowToast.getTextOfLatestToast());
        assertFalse(MBleManager.getInstance().isConnecting());

        // A code made of LE:, the watch's address, a colon and its name leads to a bind with that
        // address.
        shadowOf(controller.get()).receiveResult(openCamera(), Activity.RESULT_OK, scan("LE:" + Phone.MAC + ":MW-01"));
        Phone.await(() -> {
            DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            return device != null && device.isBind() && Phone.MAC.equals(device.getMac());
        });
        assertEquals(Phone.MAC, MBleManager.getInstance().getDeviceAddress());
    }

    @After
    public void tearDown() {
        Phone.hangUp(watch);
        controller.destroy();
        main.pause().stop().destroy();
    }
}
