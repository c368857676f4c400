/*
 * PagerAdapter that creates one center-cropped ImageView per URL in the array, loads the image
 * through GlideLoader, and removes the view when the pager drops the page.
 */
package com.lc.shwhisky.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zcx.helper.glide.GlideLoader;

/**
 * Stacked image pages of the home limit block, one image URL each.
 */
public class StackItemAdapter extends PagerAdapter {

    private final String[] images;

    public StackItemAdapter(String[] images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so comparing by identity
        // matches a view to its page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideLoader.getInstance().get(container.getContext(), images[position], image);
        // Adding the view to the container is this adapter's job in instantiateItem; destroyItem
        // undoes it.
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
