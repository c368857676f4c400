/*
 * Single-row vlayout adapter that lists the delivery ways of a goods item as one line of text and
 * forwards taps through EventBus. Each bind builds the text from the three flags of the
 * GoodDistributionItem. The row's click handler posts a ScrollProgress event carrying a title
 * item, taken from the item or, failing that, from the GoodDetailInfo.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.eventbus.ScrollProgress;
import com.lc.shwhisky.recycler.item.GoodDetailInfo;
import com.lc.shwhisky.recycler.item.GoodDistributionItem;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Delivery row of the goods detail page: which of express, same-city delivery and pick-up in
 * store the goods allow. A tap asks the page for the delivery dialog (ScrollProgress 2 with the
 * title item).
 */
public class GoodDistributionView extends DelegateAdapter.Adapter<GoodDistributionView.ViewHolder> {
    private Activity activity;
    private GoodDistributionItem item;
    /**
     * Fallback source of the title item when the distribution item has none.
     */
    private GoodDetailInfo info;

    public GoodDistributionView(Activity activity, GoodDistributionItem item, GoodDetailInfo info) {
        this.activity = activity;
        this.item = item;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_distribution, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each label but the last carries a trailing space, and trim removes the one left at the
        // end. For example, express and city only give "快递 同城配送", all three give "快递 同城配送 门店自提",
        // and none gives an empty text.
        StringBuilder ways = new StringBuilder();
        if (item.is_express) {
            ways.append("快递 ");
        }
        if (item.is_city) {
            ways.append("同城配送 ");
        }
        if (item.is_shop) {
            ways.append("门店自提");
        }
        holder.content.setText(ways.toString().trim());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Utils.notFastClick rejects are dropped before any event is posted.
                if (!Utils.notFastClick()) {
                    return;
                }
                ScrollProgress progress = new ScrollProgress(2);
                // The item's own title item wins. info's title item is used only when the item's
                // is null, and info must then be non-null.
                progress.titleItem = item.goodTitleItem != null ? item.goodTitleItem : info.goodTitleItem;
                // Delivered to whatever subscribes to ScrollProgress on the default bus.
                EventBus.getDefault().post(progress);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 25;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_distribution_content)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
