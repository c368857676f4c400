/*
 * Supplies one fixed row for a vlayout DelegateAdapter page whose rl_help area opens
 * HelpCenterActivity when tapped. The constructor creates the linear helper that
 * onCreateLayoutHelper returns. onCreateViewHolder inflates and rescales the row. onBindViewHolder
 * only attaches the click listener, since the row shows no data.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.lc.shwhisky.activity.HelpCenterActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class NewGoodsBottomTitleAdapter extends DelegateAdapter.Adapter<NewGoodsBottomTitleAdapter.ViewHolder>{
    private Context mContext;
    private final LinearLayoutHelper helper;

    public NewGoodsBottomTitleAdapter(Context mContext) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 11 for the only row, distinct from the type 1 used by NewGoodTitleView.
        return 11;
    }

    @NonNull
    @Override
    public NewGoodsBottomTitleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewGoodsBottomTitleAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)LayoutInflater.from(mContext).inflate(R.layout.item_goodsbottomtitle_layout,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull NewGoodsBottomTitleAdapter.ViewHolder holder, int position) {
        // The listener is attached again on every bind, because the row has nothing else to fill
        // in.
        holder.rl_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, HelpCenterActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Package-private, so its binding class in the same package can set rl_help.
     */
    class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.rl_help)
        RelativeLayout rl_help;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
