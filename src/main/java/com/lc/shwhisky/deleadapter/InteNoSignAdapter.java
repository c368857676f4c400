/*
 * Supplies exactly one row, inflated from integral_yes, to a vlayout DelegateAdapter, and restyles
 * parts of it on each bind. The holder exposes the row's RelativeLayout. Its second and fourth
 * children go to ChangeUtils.setTextColor, and the fourth also goes to ChangeUtils.setstroke with
 * the argument 1.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.IntegralHomeInfo;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class InteNoSignAdapter extends DelegateAdapter.Adapter<InteNoSignAdapter.ViewHolder> {
    public IntegralHomeInfo info;
    private Context context;
    private LayoutHelper layoutHelper;
    public InteNoSignAdapter(Context context) {
        this.context = context;
        // The one helper returned by onCreateLayoutHelper for the DelegateAdapter to place this
        // row.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without attaching it to parent, then passed through the scale
        // helper before ButterKnife binds mInteYesRl.
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_yes, parent, false));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Children are picked by index, so the RelativeLayout must keep TextViews at positions 1
        // and 3, or these casts throw ClassCastException. getChildAt returns null for an index
        // past the last child, and that null is passed on to ChangeUtils.
        ChangeUtils.setTextColor((TextView) holder.mInteYesRl.getChildAt(1));
        ChangeUtils.setTextColor((TextView) holder.mInteYesRl.getChildAt(3));
        ChangeUtils.setstroke((TextView) holder.mInteYesRl.getChildAt(3),1);

    }

    @Override
    public int getItemCount() {
        // Always one row; position is never read in the bind.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inte_yes_rl)
        RelativeLayout mInteYesRl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
