/*
 * Single-row vlayout adapter on the goods detail page. It inflates the bargain rule layout, and on
 * each bind makes its rule area open a CutRuleDialog. It holds no data, so the row never changes.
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
import com.lc.shwhisky.dialog.CutRuleDialog;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Bargain rule row of the goods detail page; a tap shows the rule dialog.
 */
public class CutRuleView extends DelegateAdapter.Adapter<CutRuleView.ViewHolder> {
    /**
     * An Activity rather than any Context, since it is passed on to CutRuleDialog as well as used
     * for inflating.
     */
    private Activity activity;

    public CutRuleView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_cut_rule, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set on the bound RelativeLayout, so only taps inside that area open the dialog.
        // Rebinding replaces the listener.
        holder.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap.
                new CutRuleDialog(activity).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 21;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_cut_rule_layout)
        RelativeLayout rule;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
