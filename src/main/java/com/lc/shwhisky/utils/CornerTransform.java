/*
 * Glide bitmap transformation. transform draws the source through a scaled, centred BitmapShader
 * onto a pooled ARGB bitmap as one rounded rectangle, then repaints the chosen corners square with
 * the same shader. setExceptCorner sets those corners, and getId folds the radius and the corner
 * flags into the cache key, so the flags should be set before the transform is handed to Glide.
 */
package com.lc.shwhisky.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that scales the image to fill the target (centre crop) and rounds its
 * corners by radius pixels. Corners passed as true to setExceptCorner stay square.
 */
public class CornerTransform extends BitmapTransformation {

    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        super(context);
        this.radius = radius;
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A non-positive requested size falls back to the source's own size.
        int width = outWidth > 0 ? outWidth : toTransform.getWidth();
        int height = outHeight > 0 ? outHeight : toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The pool may have no bitmap of this size, so a new one is created.
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // Needs alpha so that the cut-off corners stay transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The larger factor makes the image cover both sides. For example, 200x100 into 100x100
        // gives scale max(0.5, 1) = 1 and an x shift of -50, so the middle 100 px show.
        float scale = Math.max(width / (float) toTransform.getWidth(), height / (float) toTransform.getHeight());
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - toTransform.getWidth() * scale) / 2f, (height - toTransform.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Squares over the corners that are to stay sharp.
        float half = Math.min(radius, Math.min(width, height) / 2f);
        // Each square is drawn with the shader paint, so it fills the corner with the image
        // itself. half is capped at half the shorter side: radius 80 on a 100 px square gives 50
        // px squares.
        if (exceptLeftTop) canvas.drawRect(0, 0, half, half, paint);
        if (exceptRightTop) canvas.drawRect(width - half, 0, width, half, paint);
        if (exceptLeftBottom) canvas.drawRect(0, height - half, half, height, paint);
        if (exceptRightBottom) canvas.drawRect(width - half, height - half, width, height, paint);
        return result;
    }

    @Override
    public String getId() {
        return "CornerTransform(" + radius + "," + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom + ")";
    }
}
