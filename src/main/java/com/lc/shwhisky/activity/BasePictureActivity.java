/*
 * Copies each picked or taken picture into a new JPEG under the cache directory first, so cropping
 * and resultPhotoPath always work on a file this app owns. startAlbum and startCamera remember the
 * target view and start the picker. onActivityResult turns the album stream or the camera bitmap
 * into that file. picked then either starts the system crop action, with a second cache file as
 * its output, or passes the path straight on. The crop file's path is kept in the saved instance
 * state, because the crop result arrives only after the crop screen closes.
 */
package com.lc.shwhisky.activity;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import com.zcx.helper.entity.AppCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A screen that picks a picture from the album or takes one with the camera, crops it when
 * getCrop asks for it, and hands the file path to resultPhotoPath.
 */
public abstract class BasePictureActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell which screen answered; they must differ
     * from each other.
     */
    private static final int ALBUM = 601, CAMERA = 602, CROP = 603;

    /**
     * The view the picture is for; given back to resultPhotoPath.
     */
    private ImageView imageView;
    /**
     * Output file of the pending crop: set in picked just before the crop screen starts, and read
     * when CROP comes back.
     */
    private File cropFile;

    /**
     * null leaves the picture as it is; an AppCrop crops it first.
     */
    protected AppCrop getCrop() {
        return null;
    }

    protected abstract void resultPhotoPath(ImageView imageView, String photoPath);

    /**
     * The view is held in a single field, so only one pick can be pending: a second call before
     * the result replaces the target.
     */
    public void startAlbum(ImageView imageView) {
        this.imageView = imageView;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM);
    }

    public void startCamera(ImageView imageView) {
        this.imageView = imageView;
        // No EXTRA_OUTPUT is given, so the camera app hands the picture back as a Bitmap in the
        // "data" extra, which onActivityResult writes out.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending crop needs its file kept; the key "cropFile" must match the one read in
        // onRestoreInstanceState.
        if (cropFile != null) {
            outState.putString("cropFile", cropFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("cropFile");
        // A missing key means no crop was pending, so cropFile stays null.
        if (path != null) {
            cropFile = new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // The crop screen wrote straight into cropFile through EXTRA_OUTPUT, so this branch never
        // reads data and runs before the null check on it.
        if (requestCode == CROP) {
            resultPhotoPath(imageView, cropFile.getPath());
            return;
        }
        if (data == null) {
            return;
        }
        try {
            // Each result gets a fresh timestamped name from newFile, so a picture already handed
            // to resultPhotoPath is not overwritten.
            File file = newFile();
            if (requestCode == ALBUM && data.getData() != null) {
                InputStream in = getContentResolver().openInputStream(data.getData());
                // The nested finally blocks close both streams even when the copy throws, the
                // output before the input.
                try {
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        // Copies in 8192-byte blocks; read returns -1 at the end of the stream,
                        // which ends the loop.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
                picked(file);
            } else if (requestCode == CAMERA && data.getExtras() != null) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                OutputStream out = new FileOutputStream(file);
                try {
                    // The bitmap is encoded as JPEG at quality 90 to match the .jpg name from
                    // newFile.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    out.close();
                }
                picked(file);
            }
        } catch (Exception e) {
            // Any failure here (no readable content, an IO error, a missing or non-Bitmap extra)
            // is only logged, and resultPhotoPath is then not called.
            e.printStackTrace();
        }
    }

    /**
     * Crops the picture when a crop screen is there and getCrop asks for it, else hands it over.
     */
    private void picked(File file) throws Exception {
        // The crop screen is another app: it reaches the cache files through the app's provider.
        Intent crop = new Intent("com.android.camera.action.CROP")
                .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file), "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("aspectX", 1)
                .putExtra("aspectY", 1);
        // The intent is built before this check so that resolveActivity can tell whether any app
        // handles the crop action. With none, or when getCrop is null or not cropping, the
        // uncropped file goes straight to resultPhotoPath. getCrop is called twice, so an override
        // should return the same answer each time.
        if (getCrop() != null && getCrop().isCrop() && crop.resolveActivity(getPackageManager()) != null) {
            cropFile = newFile();
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cropFile);
            // The output Uri goes both into EXTRA_OUTPUT and into ClipData, since the grant flags
            // on the intent apply to its data and ClipData Uris; that gives the crop app write
            // access to cropFile.
            crop.putExtra(MediaStore.EXTRA_OUTPUT, output).setClipData(ClipData.newRawUri(null, output));
            startActivityForResult(crop, CROP);
        } else {
            resultPhotoPath(imageView, file.getPath());
        }
    }

    /**
     * The files live in getCacheDir, which the "<package>.fileprovider" authority must expose for
     * getUriForFile to accept them; otherwise picked throws and onActivityResult catches it.
     */
    private File newFile() {
        return new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
    }
}
