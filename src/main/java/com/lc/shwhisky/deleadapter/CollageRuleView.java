/*
 * Single-row vlayout adapter with no input data. It inflates the rule layout, and on each bind
 * writes a fixed title and a fixed line of steps into its two TextViews. Nothing in the row is
 * clickable.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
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
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Group-buy rule row: the steps of a group buy (open or join, invite, group formed). No data.
 */
public class CollageRuleView extends DelegateAdapter.Adapter<CollageRuleView.ViewHolder> {
    /**
     * Used only to get the LayoutInflater.
     */
    private Context context;

    public CollageRuleView(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.collage_rule_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both texts are constants, so every bind produces the same row. Changing the rule wording
        // means changing these strings.
        holder.title.setText("拼团规则");
        holder.content.setText("开团或参团 → 邀请好友参团 → 人满成团，人数不足自动退款");
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Shared by every position of this one-row section; the neighbouring adapters use other
        // constants.
        return 20;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_rule_title)
        TextView title;
        @BindView(R.id.collage_rule_content)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
