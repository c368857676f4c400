/*
 * Shows the older home banner as a single vlayout row: a HomeBannerView pages through ThemeBean
 * items while a separate ImageView shows a blurred, centre-cropped copy of the current item's
 * image. Binding sets up the indicators, pages and autoplay each time, but adds the page listener
 * that swaps the blurred image only once per holder. With a single item, looping is turned off and
 * the blurred image is loaded straight away.
 */
package com.lc.shwhisky.deleadapter.home_multiple_old;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.BannerViewHolder;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.lc.shwhisky.view.homebanner.HomeBannerView;
import com.lc.shwhisky.view.homebanner.MYHolderCreator;
import com.zcx.helper.glide.transformations.BlurTransformation;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends DelegateAdapter.Adapter<HomeBannerAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Replaced by the constructor with the caller's list, which is kept by reference; the page
     * listener and the single-item check read it when they run.
     */
    private List<ThemeBean> bannerList = new ArrayList<>();


    public HomeBannerAdapter(Activity activity, List<ThemeBean> bannerList) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.bannerList = bannerList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.fragment_home_banner, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // pageListenerAdded stops repeated binds of the same holder from stacking listeners, each
        // of which would start its own Glide load on every page change.
        if (!viewHolder.pageListenerAdded) {
        viewHolder.pageListenerAdded = true;
        viewHolder.mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Loads the selected item's image, blurred and centre-cropped, into iv_blur; any
                // exception, such as an index past the end of bannerList, is caught and ignored,
                // leaving the image as it was.
                try {
                    Glide.with(activity).load(bannerList.get(i).file).bitmapTransform(new BlurTransformation(activity, 30, 4), new CenterCrop(activity)).placeholder(R.mipmap.glide638_306).into(viewHolder.iv_blur);
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        }
        viewHolder.mzBannerView.setIndicatorRes(R.drawable.shape_seleceted2, R.drawable.shape_unseleceted2);
        viewHolder.mzBannerView.setIndicatorPadding(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(6), 0);
        viewHolder.mzBannerView.setPages(bannerList, new MYHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        }, 1, true, null);
        viewHolder.mzBannerView.setDelayedTime(3000);
        viewHolder.mzBannerView.setIndicatorVisible(true);
        viewHolder.mzBannerView.start();
        // With one item, looping is disabled and the blurred image is loaded here, since otherwise
        // the page listener is the only code that fills iv_blur; an empty list skips this branch
        // and leaves iv_blur as it was.
        if (bannerList.size() == 1) {
            viewHolder.mzBannerView.setCanLoop(false);
            Glide.with(activity).load(bannerList.get(0).file).bitmapTransform(new BlurTransformation(activity, 30, 4), new CenterCrop(activity)).placeholder(R.mipmap.glide638_306).into(viewHolder.iv_blur);
        }
    }

    @Override
    public int getItemCount() {
        // One row holds the whole carousel; the items are paged inside HomeBannerView.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_title_banner_mzbanner)
        HomeBannerView mzBannerView;
        @BindView(R.id.iv_blur)
        ImageView iv_blur;
        boolean pageListenerAdded;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
