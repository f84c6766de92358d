// Replacement for the unserved basecamera library: a camera screen that takes pictures on its button or on broadcast.
package basecamera.module.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ys.module.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import basecamera.module.cfg.CameraSateHelper;

/**
 * Opening sends "MasWear.com.simpleCamera.enterCamera_for_dev", closing "...exitCamera_for_dev". It takes a
 * picture on "...takePhoto" and closes on "...exitCamera_for_app". Each picture is saved as a JPEG in the app's
 * Pictures folder and its path handed to CameraSateHelper's callbacks, or a failure code:
 * 1 no camera or the camera failed, 2 the file could not be written.
 */
public class BaseCameraTakePhotoActivity extends Activity implements SurfaceHolder.Callback {
    private static final String ACTION = "MasWear.com.simpleCamera.";
    public static final int FAIL_CAMERA = 1, FAIL_SAVE = 2;
    private Camera camera;
    private SurfaceHolder holder;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ((ACTION + "takePhoto").equals(intent.getAction())) {
                takePhoto();
            } else {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        root.addView(preview);
        Button shoot = new Button(this);
        shoot.setText(R.string.basecamera_shoot);
        shoot.setOnClickListener(v -> takePhoto());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        root.addView(shoot, lp);
        setContentView(root);

        IntentFilter filter = new IntentFilter(ACTION + "takePhoto");
        filter.addAction(ACTION + "exitCamera_for_app");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        sendBroadcast(new Intent(ACTION + "enterCamera_for_dev"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        sendBroadcast(new Intent(ACTION + "exitCamera_for_dev"));
    }

    private void startPreview() {
        if (camera == null || holder == null) return;
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException ignored) {
            // no preview; a picture can still be asked for and fails
        }
    }

    private void takePhoto() {
        if (camera == null) {
            CameraSateHelper.getInstance().notifyFailure(FAIL_CAMERA);
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                save(data);
                startPreview();
            });
        } catch (RuntimeException e) {
            CameraSateHelper.getInstance().notifyFailure(FAIL_CAMERA);
        }
    }

    private void save(byte[] jpeg) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = getFilesDir();
        File file = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(new Date()) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            CameraSateHelper.getInstance().notifyFailure(FAIL_SAVE);
            return;
        }
        CameraSateHelper.getInstance().notifySuccess(file.getAbsolutePath());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        if (camera != null) camera.stopPreview();
    }
}
