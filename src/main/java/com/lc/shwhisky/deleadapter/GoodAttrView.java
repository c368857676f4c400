/*
 * Supplies a single-row section for a vlayout DelegateAdapter. It inflates good_detail_attr_item,
 * scales it through ScaleScreenHelperFactory and binds one clickable row. A click that gets past
 * Utils.notFastClick posts a ScrollProgress(4) event on the default EventBus, so the reaction
 * lives in whatever subscribes to that event.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.eventbus.ScrollProgress;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class GoodAttrView extends DelegateAdapter.Adapter<GoodAttrView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    public GoodAttrView(Activity activity) {
        this.activity = activity;
        // One LinearLayoutHelper is created here and returned on every onCreateLayoutHelper call,
        // so the same helper instance always backs this section.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodAttrView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_attr_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mGoodAttrChooseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without posting when Utils.notFastClick() reports false.
                if (!Utils.notFastClick()) {
                    return;
                }
                EventBus.getDefault().post(new ScrollProgress(4));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps view types distinct across the adapters in this package: banner 0, comment tab 1,
        // coupons 2 and this row 5.
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_attr_choose_item)
        RelativeLayout mGoodAttrChooseItem;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
