package com.module.zxing.widget;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.module.zxing.R;
import com.module.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;

/**
 * Camera QR scanner: shows the preview with a dark frame round the scan window, decodes preview
 * frames with zxing on a background thread and calls onResult with the text of the first QR
 * code found (after a beep). The host activity calls onResume / getCameraManager().startPreview()
 * when it resumes, onPause / getCameraManager().closeDriver() when it pauses and onDestroy.
 * Subclasses give the window's place and size and the frame colour.
 */
public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "QRCodeView";

    private final CameraManager cameraManager = new CameraManager();
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final QRCodeReader reader = new QRCodeReader();
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private boolean resumed;

    private final Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (!resumed) {
                return;
            }
            if (msg.what == R.id.decode_succeeded) {
                playBeep();
                onResult((String) msg.obj);
            } else if (msg.what == R.id.decode_failed) {
                cameraManager.requestPreviewFrame();
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_qr_code, this, true);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.view_qr_surface_view);
        surfaceView.getHolder().addCallback(this);
        cameraManager.setFrameCallback(this);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, java.util.EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /** Distance of the scan window from the top, in pixels. */
    protected abstract int marginTop();

    /** Width of the scan window in pixels. */
    protected abstract int scanWidth();

    /** Height of the scan window in pixels. */
    protected abstract int scanHeight();

    /** Colour of the frame round the scan window. */
    protected abstract int marginColor();

    /** The text of the QR code found; called on the main thread. */
    protected abstract void onResult(String result);

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View top = findViewById(R.id.view_qr_top);
        View scan = findViewById(R.id.view_qr_scan);
        setSize(top, -1, marginTop());
        setSize((View) scan.getParent(), -1, scanHeight());
        setSize(scan, scanWidth(), -1);
        int color = marginColor();
        top.setBackgroundColor(color);
        findViewById(R.id.view_qr_left).setBackgroundColor(color);
        findViewById(R.id.view_qr_right).setBackgroundColor(color);
        findViewById(R.id.view_qr_bottom).setBackgroundColor(color);
    }

    /** Gives the view a fixed width and/or height (-1 keeps it) instead of a weighted share. */
    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (width >= 0) {
            lp.width = width;
        }
        if (height >= 0) {
            lp.height = height;
        }
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).weight = 0;
        }
        view.setLayoutParams(lp);
    }

    /**
     * Opens the camera and gets ready to decode.
     */
    public void onResume() {
        resumed = true;
        if (decodeThread == null) {
            decodeThread = new HandlerThread("qr-decode");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == R.id.decode) {
                        String text = decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                        if (text != null) {
                            resultHandler.obtainMessage(R.id.decode_succeeded, text).sendToTarget();
                        } else {
                            resultHandler.sendEmptyMessage(R.id.decode_failed);
                        }
                    } else if (msg.what == R.id.quit) {
                        getLooper().quit();
                    }
                }
            };
        }
        cameraManager.openDriver();
    }

    /**
     * Stops decoding; the activity closes the camera.
     */
    public void onPause() {
        resumed = false;
        if (decodeHandler != null) {
            decodeHandler.removeMessages(R.id.decode);
        }
        resultHandler.removeCallbacksAndMessages(null);
        cameraManager.stopPreview();
    }

    /**
     * Ends the decoding thread and releases the camera.
     */
    public void onDestroy() {
        resumed = false;
        if (decodeHandler != null) {
            decodeHandler.removeCallbacksAndMessages(null);
            decodeHandler.sendEmptyMessage(R.id.quit);
            decodeHandler = null;
            decodeThread = null;
        }
        resultHandler.removeCallbacksAndMessages(null);
        cameraManager.closeDriver();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The camera could not open before the permission was granted; the focus comes back
        // when the permission dialog closes.
        if (hasWindowFocus && resumed && !cameraManager.isOpen()) {
            cameraManager.openDriver();
            cameraManager.startPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        cameraManager.setPreviewDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraManager.setPreviewDisplay(null);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = cameraManager.getPreviewSize();
        if (!resumed || decodeHandler == null || data == null || size == null) {
            return;
        }
        decodeHandler.obtainMessage(R.id.decode, size.width, size.height, data).sendToTarget();
    }

    /**
     * The text of a QR code in the frame's luminance (Y) plane, or null when there is none.
     */
    private String decode(byte[] data, int width, int height) {
        if (width <= 0 || height <= 0 || data.length < width * height) {
            return null;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void playBeep() {
        try {
            MediaPlayer player = MediaPlayer.create(getContext(), R.raw.beep);
            if (player != null) {
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                player.start();
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "beep not played", e);
        }
    }
}
