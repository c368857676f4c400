/*
 * Keeps its own item list, which an anonymous PagerAdapter reads; setItemList refills the list and
 * notifies the adapter. Each page is a new ImageView that instantiateItem creates and adds to the
 * container and that destroyItem removes again.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-size picture viewer: one page per picture (a URL or path, or an image resource id),
 * shown whole on a black background.
 */
public class GalleryView extends ViewPager {
    private final List<Object> items = new ArrayList<>();

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself is the key object that instantiateItem returns.
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager drop and rebuild every existing page after
                // notifyDataSetChanged, so replaced pictures appear instead of stale pages.
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Object item = items.get(position);
                // Integer items are drawable resource ids. Any other non-null item is loaded by
                // Glide from its toString(). A null item leaves an empty black page.
                if (item instanceof Integer) {
                    image.setImageResource((Integer) item);
                } else if (item != null) {
                    Glide.with(container.getContext()).load(item.toString()).into(image);
                }
                container.addView(image, new LayoutParams());
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Replaces the pictures; a null list shows none. */
    public void setItemList(List<?> list) {
        items.clear();
        if (list != null) {
            // The items are copied into the view's own list, so later changes to the caller's list
            // do not reach the pager until setItemList is called again.
            items.addAll(list);
        }
        getAdapter().notifyDataSetChanged();
    }
}
