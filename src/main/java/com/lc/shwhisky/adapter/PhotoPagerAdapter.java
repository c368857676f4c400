/*
 * Supplies ViewPager pages from an AdvertItem, one page per entry of its list, each inflated from
 * item_photo. The first page plays a video instead of a picture when that entry has a video URL.
 * All other pages show a picture loaded by Picasso at 360 dp square. Tapping a picture opens
 * MedioPhoneActivity with the whole AdvertItem and a page index. Pages are added to the container
 * on creation and removed on destruction, and isViewFromObject relies on the page view itself
 * being the returned key.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.MedioPhoneActivity;
import com.lc.shwhisky.recycler.item.AdvertItem;
import com.lc.shwhisky.utils.TextUtil;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.squareup.picasso.Picasso;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class PhotoPagerAdapter extends PagerAdapter {
    private AdvertItem mlist;
    DensityUtil densityUtil = new DensityUtil();
    private Context mContext;

    public PhotoPagerAdapter(AdvertItem mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // Counts only list. videos is read only to adjust the index passed on a tap.
        return mlist.list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View pageView = View.inflate(mContext, R.layout.item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) pageView);
        ImageView ivPhoto = (ImageView) pageView.findViewById(R.id.vp_iv);
        JzvdStd item_play = (JzvdStd) pageView.findViewById(R.id.videoplayer);
        // Only position 0 can become a video page, and only when TextUtil.isNull reports its
        // videoUrl as present.
        if (position == 0 && !TextUtil.isNull(mlist.list.get(0).videoUrl)) {
            ivPhoto.setVisibility(View.GONE);
            item_play.setVisibility(View.VISIBLE);
            item_play.setUp(mlist.list.get(0).videoUrl, "", 0);
            Log.e("视频videourl==", mlist.list.get(0).videoUrl);
            // The picture of entry 0 becomes the player's thumbnail, resized the same way as the
            // other pages.
            Picasso.with(mContext).load(mlist.list.get(0).picUrl)
                    .placeholder(R.color.f7)
                    .resize(densityUtil.dip2px(360), densityUtil.dip2px(360))
                    .into(item_play.thumbImageView);
            item_play.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed depends on videos. With no videos it is the page position;
                // otherwise it is one less, e.g. page 3 passes 2.
                mContext.startActivity(new Intent(mContext, MedioPhoneActivity.class)
                        .putExtra("position", (mlist.videos.size() == 0) ? position : (position - 1))
                        .putExtra("shop_goods", mlist));
            }
        });


        // Runs for every page, including a video page, where ivPhoto is hidden.
        Picasso.with(mContext).load(mlist.list.get(position).picUrl)
                .placeholder(R.color.f7)
                .resize(densityUtil.dip2px(360), densityUtil.dip2px(360))
                .into(ivPhoto);

        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, so the container keeps only the pages the
        // pager still holds.
        container.removeView((View) object);
    }
}
