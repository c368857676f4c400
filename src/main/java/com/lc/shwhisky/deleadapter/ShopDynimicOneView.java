/*
 * Supplies exactly one row, a heading laid out by a LinearLayoutHelper. Binding writes a fixed
 * Chinese label into the title and styles it with ChangeUtils.setTextColor, the same call
 * ShopStyleView uses for highlighted rows. The Activity is used only to inflate the row layout.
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
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Header row above a shop's articles.
 */
public class ShopDynimicOneView extends DelegateAdapter.Adapter<ShopDynimicOneView.ViewHolder> {
    private Activity activity;

    public ShopDynimicOneView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup, so the shop_dynimic_title layout must have a
        // ViewGroup root.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_dynimic_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The text and styling are fixed, so every bind draws the same heading whatever the
        // position.
        holder.title.setText("店铺动态");
        ChangeUtils.setTextColor(holder.title);
    }

    @Override
    public int getItemCount() {
        // Always one row, however many articles follow.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_dynimic_title_tv)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
