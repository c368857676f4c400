package com.module.zxing.camera;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The back camera of the scanner: opens and releases it, runs the preview on the scanner's
 * surface and hands single preview frames to the frame callback on request.
 */
public class CameraManager {

    private static final String TAG = "CameraManager";

    private Camera camera;
    private boolean previewing;
    private SurfaceHolder surfaceHolder;
    private Camera.PreviewCallback frameCallback;

    /**
     * Opens the back camera (or the first one) if it is not open; it fails quietly while the
     * camera permission is missing or the camera is busy.
     */
    public synchronized void openDriver() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null && Camera.getNumberOfCameras() > 0) {
                camera = Camera.open(0);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "camera not available", e);
            camera = null;
            return;
        }
        if (camera == null) {
            return;
        }
        try {
            // The app runs in portrait; the sensor delivers landscape frames.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "camera parameters not set", e);
        }
        if (surfaceHolder != null) {
            setPreviewDisplay(surfaceHolder);
        }
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * The surface the preview is drawn on; null when it is gone.
     */
    public synchronized void setPreviewDisplay(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "preview display not set", e);
        }
    }

    public synchronized void setFrameCallback(Camera.PreviewCallback callback) {
        frameCallback = callback;
    }

    /**
     * Starts the preview (when the camera is open) and asks for the first frame.
     */
    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
            requestPreviewFrame();
        }
    }

    /**
     * The next preview frame goes to the frame callback once.
     */
    public synchronized void requestPreviewFrame() {
        if (camera != null && previewing && frameCallback != null) {
            camera.setOneShotPreviewCallback(frameCallback);
        }
    }

    /**
     * Width and height of the preview frames, or null when the camera is closed.
     */
    public synchronized Camera.Size getPreviewSize() {
        if (camera == null) {
            return null;
        }
        try {
            return camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        }
        previewing = false;
    }

    /**
     * Stops the preview and releases the camera for other apps.
     */
    public synchronized void closeDriver() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
