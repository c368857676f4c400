/*
 * Full-screen pager over a list of pictures copied from the passed AdvertItem. Each page is an
 * ImageView that closes the screen on tap. The index label is refreshed both by the page-change
 * listener and once during setup.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.AdvertItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer: swipes through the pictures of the "shop_goods" AdvertItem, starting
 * at "position"; a tap closes it.
 */
public class MedioPhoneActivity extends BaseActivity {

    /**
     * A copy of the passed items; an absent extra leaves it empty, and the pager then shows
     * nothing.
     */
    private final List<AdvertItem.PicItem> pictures = new ArrayList<>();
    private TextView index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_medio_phone_pager);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        AdvertItem advertItem = (AdvertItem) getIntent().getSerializableExtra("shop_goods");
        if (advertItem != null) {
            pictures.addAll(advertItem.list);
        }
        index = (TextView) findViewById(R.id.medio_index);
        ViewPager pager = (ViewPager) findViewById(R.id.medio_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are created on demand and removed in destroyItem; the ImageView itself
                // serves as the page key.
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                String url = pictures.get(position).picUrl;
                // Null or empty URLs are skipped because Picasso rejects an empty path; such a
                // page stays blank.
                if (url != null && !url.isEmpty()) {
                    Picasso.with(context).load(url).into(image);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Clamps the start page: with 3 pictures, position 5 becomes 2 and -1 becomes 0. With no
        // pictures, min gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), pictures.size() - 1));
        pager.setCurrentItem(position);
        // The page listener fires only on changes, so the starting label is set here.
        showIndex(position);
    }

    private void showIndex(int position) {
        // Shows a 1-based label, e.g. position 1 of 3 reads 2/3; it is empty when there are no
        // pictures.
        index.setText(pictures.isEmpty() ? "" : (position + 1) + "/" + pictures.size());
    }
}
