/*
 * Shows new-user red pocket rows in one vlayout section, and each row holds up to two cards. Each
 * entry of list is a GoodsItem whose own list supplies GoodItem entries. onBindViewHolder fills
 * card one from entry 0 and card two from entry 1, and hides any card it cannot fill. Views come
 * from the ViewHolder's Butter Knife fields, and one LinearLayoutHelper stacks the rows
 * vertically.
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
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.recycler.BaseArrayList;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

//新人专享
public class NewRedPocketAdapter extends DelegateAdapter.Adapter<NewRedPocketAdapter.ViewHolder> {

    /**
     * Replaced by the list passed to the constructor; getItemCount reads its size, so each entry
     * yields one row.
     */
    public BaseArrayList list = new BaseArrayList();
    public Context context;
    private LinearLayoutHelper layoutHelper;

    public NewRedPocketAdapter(Context context, BaseArrayList list) {
        this.context = context;
        this.list = list;
        // One helper per adapter, returned on every onCreateLayoutHelper call so vlayout lays this
        // section out as a vertical list.
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup and passed through the scaling helper before the
        // holder binds its views; attachToRoot false leaves adding it to the parent to the
        // RecyclerView.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.new_red_pocket, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each entry must be a GoodsItem; this cast sits outside the try blocks, so a wrong type
        // fails the whole bind.
        GoodsItem item = (GoodsItem) list.get(position);
        // Any exception while fetching, casting or showing entry 0 hides card one instead of
        // failing the bind; for example a shop_price of 100 shows "满100元可用".
        try {
            GoodItem item1 = (GoodItem) item.list.get(0);
            holder.mRecPocketMoney1.setText(item1.price);
            holder.mRecPocketType1.setText(item1.title);
            holder.mRecPocketMan1.setText("满" + item1.shop_price + "元可用");
            // Visibility is set again on success because a recycled holder may have had this card
            // hidden by an earlier row.
            holder.mRecPocketItem1.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.mRecPocketItem1.setVisibility(View.GONE);
        }

        // Card two gets the same handling but reads entry 1, so when fetching entry 1 throws only
        // the first card stays visible.
        try {
            GoodItem item1 = (GoodItem) item.list.get(1);
            holder.mRecPocketMoney2.setText(item1.price);
            holder.mRecPocketType2.setText(item1.title);
            holder.mRecPocketMan2.setText("满" + item1.shop_price + "元可用");
            holder.mRecPocketItem2.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.mRecPocketItem2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry of list; an empty list shows no rows.
        return list.size();
    }

    /**
     * Holder for one row; ButterKnife.bind fills the eight annotated fields from the item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rec_pocket_money1)
        TextView mRecPocketMoney1;
        @BindView(R.id.rec_pocket_type1)
        TextView mRecPocketType1;
        @BindView(R.id.rec_pocket_man1)
        TextView mRecPocketMan1;
        @BindView(R.id.rec_pocket_item1)
        RelativeLayout mRecPocketItem1;
        @BindView(R.id.rec_pocket_money2)
        TextView mRecPocketMoney2;
        @BindView(R.id.rec_pocket_type2)
        TextView mRecPocketType2;
        @BindView(R.id.rec_pocket_man2)
        TextView mRecPocketMan2;
        @BindView(R.id.rec_pocket_item2)
        RelativeLayout mRecPocketItem2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
