package com.lc.shwhisky.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner loader whose pages are RoundedImageViews. The base loads a path given as text (an image
 * URL) with Glide; callers with other page data override displayImage(Context, Object,
 * RoundedImageView) and load it themselves.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public RoundedImageView createImageView(Context context) {
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (imageView instanceof RoundedImageView) {
            displayImage(context, path, (RoundedImageView) imageView);
        } else if (path instanceof String) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    public void displayImage(Context context, Object path, RoundedImageView imageView) {
        if (path instanceof String) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}
