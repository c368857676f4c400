/*
 * Shows the product image carousel as one row of a vlayout DelegateAdapter. Binding hands the
 * AdvertItem to a new PhotoPagerAdapter on the MyViewPage pager and sets a page counter split
 * across title (current page plus slash) and title2 (total pics). A page-change listener keeps
 * that counter in step and switches JzvdStd playback: pages whose entry has a videoUrl hide the
 * counter and resume play, and other pages show it and, when videos exist, pause play.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.PhotoPagerAdapter;
import com.lc.shwhisky.recycler.item.AdvertItem;
import com.lc.shwhisky.view.MyViewPage;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

//商品详情页面轮播图
public class GoodBannerView extends DelegateAdapter.Adapter<GoodBannerView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Source for both the pager and the counter; its pics, videos and list collections are read on
     * every bind and page change.
     */
    private AdvertItem advertItem;
    public GoodBannerView(Activity activity, AdvertItem advertItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.advertItem = advertItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodBannerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_adaver, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A fresh PhotoPagerAdapter is built on each bind, so rebinding replaces whatever the
        // pager showed.
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(advertItem,activity);
        // With no pics the counter reads 0/0; otherwise it starts at 1/ over the pic count, e.g.
        // 1/5 for five pics.
        if (advertItem.pics.size() == 0) {
            holder.title.setText("0/");
            holder.title2.setText(advertItem.pics.size() + "");
        } else {
            holder.title.setText("1/");
            holder.title2.setText(advertItem.pics.size()+"");
        }

        // When the item has any video the counter starts hidden; onPageSelected shows it again
        // once a page without a videoUrl is selected.
        if (advertItem.videos.size() != 0) {
            holder.title.setVisibility(View.GONE);
            holder.title2.setVisibility(View.GONE);
        } else {
            holder.title.setVisibility(View.VISIBLE);
            holder.title2.setVisibility(View.VISIBLE);
        }

        holder.myViewPage.setAdapter(photoPagerAdapter);
        holder.myViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int page) {
                // A page counts as video when its list entry's videoUrl is not empty.
                if (advertItem.list.get(page).videoUrl.equals("")) {
                    if (advertItem.videos.size() == 0) {
                        holder.title.setText((page + 1) + "/");
                        holder.title2.setText(advertItem.pics.size()+"");
                    } else {
                        // With videos present the page index is shown unchanged, so page 3 with
                        // five pics reads 3/5, whereas without videos page 3 reads 4/5.
                        holder.title.setText((page) + "/");
                        holder.title2.setText(advertItem.pics.size()+"");
                        JzvdStd.goOnPlayOnPause();
                    }
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title2.setVisibility(View.VISIBLE);
                } else {
                    holder.title.setVisibility(View.GONE);
                    holder.title2.setVisibility(View.GONE);
                    JzvdStd.goOnPlayOnResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodadver_vp_vp)
        MyViewPage myViewPage;
        @BindView(R.id.goodadver_tv_i)
        TextView title;
        @BindView(R.id.goodadver_tv_i2)
        TextView title2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
