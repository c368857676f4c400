/*
 * Shows a second, non-rotating banner strip as one vlayout row, paging through the
 * homeBanenerItems of the HomeBannerTwoItem given to the constructor. Each bind makes the
 * indicators visible, supplies pages built by Banner2ViewHolder and then switches automatic
 * looping off.
 */
package com.lc.shwhisky.deleadapter.home_multiple_old;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.Banner2ViewHolder;
import com.lc.shwhisky.recycler.item.HomeBannerTwoItem;
import com.lc.shwhisky.view.homebanner.HomeBannerView;
import com.lc.shwhisky.view.homebanner.MYHolderCreator;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerTwoAdapter extends DelegateAdapter.Adapter<HomeBannerTwoAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference; onBindViewHolder reads homeBanenerItems from it on every bind, so changes
     * to that list appear after a rebind.
     */
    private HomeBannerTwoItem homeBannerTwoItem;
    List<View> views = new ArrayList<>();

    public HomeBannerTwoAdapter(Activity activity, HomeBannerTwoItem homeBannerTwoItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.homeBannerTwoItem = homeBannerTwoItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.fragment_home_banner_two, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        viewHolder.mzBannerView.setIndicatorVisible(true);
        viewHolder.mzBannerView.setIndicatorRes(R.drawable.shape_unseleceted2, R.drawable.shape_seleceted2);
        viewHolder.mzBannerView.setPages(homeBannerTwoItem.homeBanenerItems, new MYHolderCreator<Banner2ViewHolder>() {
            @Override
            public Banner2ViewHolder createViewHolder() {
                return new Banner2ViewHolder();
            }
        }, 2, false, null);
        // Auto-looping is switched off after the pages are supplied, on every bind.
        viewHolder.mzBannerView.setIsCanAutoLoop(false);
    }

    @Override
    public int getItemCount() {
        // Only one row; the items are pages inside HomeBannerView.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 4 while the other banner adapters return 0; the view type is what RecyclerView
        // matches when it reuses holders for a row.
        return 4;
    }

    /**
     * ButterKnife.bind fills mzBannerView from the inflated fragment_home_banner_two layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_two_banner_mzbanner)
        HomeBannerView mzBannerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
