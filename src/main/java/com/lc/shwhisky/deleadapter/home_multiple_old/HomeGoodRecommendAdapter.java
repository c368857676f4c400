/*
 * Supplies one home-page block to a vlayout DelegateAdapter: a recommended-goods section whose
 * title row opens RecommendGoodActivity and whose body is a nested vertical list fed by
 * GoodRecommendItemAdapter. The block is laid out by a LinearLayoutHelper made once per instance.
 * Its row is inflated and passed through the screen-scaling helper. Each bind re-tints the title
 * views and rebuilds the nested list from the HotHotItem given at construction.
 */
package com.lc.shwhisky.deleadapter.home_multiple_old;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.RecommendGoodActivity;
import com.lc.shwhisky.deleadapter.GoodRecommendItemAdapter;
import com.lc.shwhisky.recycler.item.HotHotItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeGoodRecommendAdapter extends DelegateAdapter.Adapter<HomeGoodRecommendAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    /**
     * Handed unchanged to a new GoodRecommendItemAdapter on every bind.
     */
    private HotHotItem item;

    public HomeGoodRecommendAdapter(Context context, HotHotItem item) {
        this.mContext = context;
        this.linearLayoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public HomeGoodRecommendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeGoodRecommendAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_good_recommend_adapter_layout, parent, false)));//item布局的xml文件
    }

    @Override
    public void onBindViewHolder(@NonNull HomeGoodRecommendAdapter.ViewHolder holder, int position) {
        ChangeUtils.setImageColor(holder.ivMore);
        ChangeUtils.setImageColor(holder.iv);
        ChangeUtils.setTextColor(holder.tvHwtj);
        // A new LinearLayoutManager and GoodRecommendItemAdapter are created on every bind, so
        // rebinding replaces the nested list's state rather than updating it.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        GoodRecommendItemAdapter adapter = new GoodRecommendItemAdapter(mContext, item);
        holder.recyclerview.setAdapter(adapter);

        holder.rlRecommendTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RecommendGoodActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The block is always a single row, so the position passed to onBindViewHolder is always 0
        // and is never read.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type shared by every row this adapter produces.
        return 22;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_hwtj)
        TextView tvHwtj;
        @BindView(R.id.home_rush_iv)
        ImageView iv;
        @BindView(R.id.rl_recommend_title)
        RelativeLayout rlRecommendTitle;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the generated binding class for this holder and fills the
            // @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
