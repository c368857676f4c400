/*
 * Supplies one headline row to a vlayout DelegateAdapter, laid out by a linear helper. Each bind
 * rebuilds the marquee's child views from the hotspot list through setView and hands that shared
 * list to the UPMarqueeView. It also wires the tip area and the new/hot icon to open other
 * screens. The hotspot list is kept by reference from the constructor, so entries the caller
 * changes appear at the next bind.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.HotDetailsActivity;
import com.lc.shwhisky.activity.HotspotActivity;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.recycler.item.HotspotItem;
import com.lc.shwhisky.view.UPMarqueeView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeSingleCommonHeadlineAdapter extends DelegateAdapter.Adapter<HomeSingleCommonHeadlineAdapter.ViewHolder> {

    /**
     * Scrolling rows built by setView; the list is shared across binds and emptied at the start of
     * each rebuild.
     */
    private List<View> views = new ArrayList<>();

    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * The caller's list, not a copy; it is read on every bind and again inside each row's click
     * listener.
     */
    private List<HotspotItem> mHotList;

    public HomeSingleCommonHeadlineAdapter(Context context, List<HotspotItem> hotList) {
        mContext = context;
        helper = new LinearLayoutHelper();
        mHotList = hotList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent for layout params without attaching, then runs the
        // screen-scaling helper over the row before ButterKnife binds it.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_headline_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.rl_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web screen with a fixed title and address.
                WebActivity.startActivitys(mContext,"示例商城App保障","http://www.shop.example/pc2.0/home/brand_detail");
            }
        });
        // The rebuild must come before setViews so the marquee receives the current rows rather
        // than rows left from an earlier bind.
        setView(mHotList);
        holder.upMarqueeView.setViews(views);
        holder.icon_new_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, HotspotActivity.class));
            }
        });
    }


    private void setView(final List<HotspotItem> mHotList) {
        //设置滚动的单个布局
        //初始化数据
        views.clear();
        // One row per hotspot entry, and an empty list leaves views empty. Each row is inflated
        // without a parent, scaled, titled from its entry and made clickable.
        for (int i = 0; i < mHotList.size(); i++) {
            // Final copy of the index for the listener: a click on the third row reads
            // mHotList.get(2).article_id at click time and sends it as the order_id extra.
            final int postion = i;
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_view, null);
            ScaleScreenHelperFactory.getInstance().loadViewGroup(moreView);
            TextView tv1 = moreView.findViewById(R.id.tv1);
            View rl = moreView.findViewById(R.id.rl);
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HotDetailsActivity.class).putExtra("order_id", mHotList.get(postion).article_id));
                }
            });
            tv1.setText(mHotList.get(i).title);
            views.add(moreView);
        }
    }

    @Override
    public int getItemCount() {
        // Always one item, because the whole headline block is a single row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_tt_up)
        UPMarqueeView upMarqueeView;
        @BindView(R.id.icon_new_hot)
        ImageView icon_new_hot;
        @BindView(R.id.rl_tip)
        RelativeLayout rl_tip;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
