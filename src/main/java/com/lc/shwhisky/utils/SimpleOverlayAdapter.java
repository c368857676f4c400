package com.lc.shwhisky.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lc.shwhisky.R;

/**
 * Endless image pager whose next pages lie stacked behind the current one, each a little
 * smaller and lower. Page positions run past the number of images and wrap (position % count).
 */
public class SimpleOverlayAdapter extends PagerAdapter {

    /** Pages in the endless loop; large enough that auto scroll never reaches the end. */
    private static final int LOOP_PAGES = 10000;
    private final Context context;
    private String[] imgUrls = new String[0];

    public SimpleOverlayAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets the images and gives the pager the stacked look, with overlayCount pages visible
     * behind the current one.
     */
    public void setImgUrlsAndBindViewPager(ViewPager viewPager, String[] imgUrls, final int overlayCount) {
        this.imgUrls = imgUrls == null ? new String[0] : imgUrls;
        viewPager.setOffscreenPageLimit(Math.max(1, overlayCount));
        viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                if (position <= 0) {
                    // The current page and those leaving to the left slide as usual.
                    page.setTranslationX(0);
                    page.setTranslationY(0);
                    page.setScaleX(1);
                    page.setScaleY(1);
                    page.setAlpha(1);
                } else {
                    // Later pages stay behind the current one, each smaller and lower.
                    float scale = 1 - 0.08f * position;
                    page.setTranslationX(-page.getWidth() * position);
                    page.setTranslationY(page.getHeight() * 0.06f * position);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    page.setAlpha(position > overlayCount ? 0 : 1);
                }
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imgUrls.length == 0 ? 0 : LOOP_PAGES;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(imgUrls[position % imgUrls.length]).placeholder(R.color.f7).error(R.color.f7).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
