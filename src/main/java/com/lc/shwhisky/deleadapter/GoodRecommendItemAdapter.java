/*
 * Shows the goods of a HotHotItem, one row for each entry of its homeBanenerItems list, with
 * picture, title and price; a tap on a row opens that goods' detail page. Unlike the
 * DelegateAdapter rows around it, this is a plain RecyclerView.Adapter, so it brings no
 * LayoutHelper and the RecyclerView that hosts it decides the layout. Row count and binding both
 * read the same list.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.recycler.item.HotHotItem;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.lc.shwhisky.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Recommended goods of the home page's recommendation block, one a row; a tap opens the goods.
 */
public class GoodRecommendItemAdapter extends RecyclerView.Adapter<GoodRecommendItemAdapter.ViewHolder> {
    private Context context;
    /**
     * item.homeBanenerItems is read on every bind and count, so changing it needs a notify call on
     * this adapter.
     */
    private HotHotItem item;

    public GoodRecommendItemAdapter(Context context, HotHotItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is used for inflation, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.new_item_single_common_good_recommend_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // bean is final so that the click listener below can capture it.
        final ThemeBean bean = item.homeBanenerItems.get(position);
        // The picture comes from bean.file through GlideLoader, which loads it into imgIcon by
        // itself.
        GlideLoader.getInstance().get(context, bean.file, holder.imgIcon);
        holder.tvTitle.setText(bean.title);
        // The price string is built first, so a shop_price of 199 passes "¥199" to
        // MoneyUtils.setSalemoney together with a 0.8f factor.
        holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + bean.shop_price, 0.8f));
        // imgNoShop is hidden on every bind, so it never shows in this list.
        holder.imgNoShop.setVisibility(View.GONE);
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean.adv_id is the id handed to the detail page, not a separate goods field.
                GoodDeatilsActivity.StartActivity(context, bean.adv_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty homeBanenerItems list gives no rows.
        return item.homeBanenerItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.img_noshop)
        ImageView imgNoShop;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills all five fields, which must exist before onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
