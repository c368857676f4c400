/*
 * Shows a list of limited-price goods as a two-column grid inside a vlayout DelegateAdapter page.
 * The constructor builds the grid layout helper once from the list. onCreateViewHolder inflates
 * one row layout, whose views the holder binds through ButterKnife. onBindViewHolder fills the
 * image, title, sale price and old price from the GoodItem at each position. Tapping a row opens
 * the goods detail screen with that item's id.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonLimitGoodAdapter extends DelegateAdapter.Adapter<HomeSingleCommonLimitGoodAdapter.ViewHolder> {
    private Context mContext;
    private final GridLayoutHelper helper;

    private List<GoodItem> mList;

    public HomeSingleCommonLimitGoodAdapter(Context context, List<GoodItem> l) {
        mContext=context;
        mList=l;
        // Two columns with 5dp gaps both ways. The helper's item count is read once here from the
        // list size, while getItemCount reads the list on every call.
        helper=new GridLayoutHelper(2, l.size(), Utils.dp2px(mContext,5),Utils.dp2px(mContext,5));

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleCommonLimitGoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The inflated root is cast to ViewGroup, so the layout's root must be one. It then
            // passes through loadViewGroup before becoming the holder's item view.
            return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                    (ViewGroup)LayoutInflater.from(mContext).inflate(R.layout.new_item_home_single_common_limit_good_layout,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GoodItem goodItem = mList.get(position);
        GlideLoader.getInstance().get(goodItem.thumb_img,holder.iv);
        holder.tvName.setText(goodItem.title);
        holder.tvPrice.setText(MoneyUtils.setSalemoney("¥"+goodItem.time_limit_price, (float) 0.8));
        holder.tvOldPrice.setText(MoneyUtils.setSalemoney("¥"+goodItem.shop_price, (float) 0.8));
        MoneyUtils.setLine(holder.tvOldPrice);
        // The listener is set again on every bind and captures this position's goodItem, so a
        // recycled row opens the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDeatilsActivity.StartActivity(mContext,goodItem.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title) TextView tvName;
        @BindView(R.id.tv_price) TextView tvPrice;
        @BindView(R.id.tv_oldprice) TextView tvOldPrice;
        @BindView(R.id.img_icon) ImageView iv;
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the generated ViewHolder_ViewBinding class for this holder and
            // fills the four annotated fields; the returned unbinder is not kept.
            ButterKnife.bind(this,itemView);
        }
    }
}
