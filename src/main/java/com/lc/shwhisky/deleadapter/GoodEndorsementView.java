/*
 * Supplies a single row to a vlayout DelegateAdapter page: the most a user can earn by sharing the
 * goods, and a share button. A LinearLayoutHelper lays out the row, and each holder is filled from
 * the GoodEndormengItem given to the constructor. A tap on the button posts a ScrollProgress event
 * on the default EventBus, which leaves the reaction to whatever subscriber the page registers.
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
import com.lc.shwhisky.recycler.item.GoodEndormengItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Endorsement (distribution) row: what sharing the goods earns. "去推广" asks the page for the
 * share poster (ScrollProgress 7).
 */
public class GoodEndorsementView extends DelegateAdapter.Adapter<GoodEndorsementView.ViewHolder> {
    private Activity activity;
    /**
     * Read on every bind and never replaced, so the row shows whatever this item holds at bind
     * time.
     */
    private GoodEndormengItem item;

    public GoodEndorsementView(Activity activity, GoodEndormengItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches the row
        // itself; the inflated group passes through ScaleScreenHelperFactory's loadViewGroup
        // before it is wrapped.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_endorsement, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The amount is appended as it stands: a distri_money of 12.5 shows as 推广最高收益¥12.5, and a
        // null one ends in "null".
        holder.money.setText("推广最高收益¥" + item.distri_money);
        // The colour call comes after setText so that it acts on the finished text.
        ChangeUtils.setTextColor(holder.money);
        holder.share.setText("去推广");
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Utils.notFastClick() returns false, the tap is dropped and no event is
                // posted.
                if (!Utils.notFastClick()) {
                    return;
                }
                EventBus.getDefault().post(new ScrollProgress(7));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the item holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type for this row; RecyclerView reuses a holder only at a position whose
        // type matches.
        return 26;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_endorsement_money)
        TextView money;
        @BindView(R.id.good_endorsement_share)
        TextView share;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching binding class and fills money and share before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
