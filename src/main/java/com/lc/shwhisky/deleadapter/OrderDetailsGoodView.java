/*
 * Binds one row for each entry in list, with onBindViewHolder reading the entry at the row's
 * position. collageLineItem and jfItem are only checked for null, except that jfItem.jf supplies
 * the points shown, so passing null for either gives the plain wording.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.recycler.item.CollageLineItem;
import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.lc.shwhisky.recycler.item.OrderDetailsJfItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Goods of an order, one a row; a tap opens the goods. A group-buy order shows its goods with a
 * group tag, and a points order shows the points instead of a price.
 */
public class OrderDetailsGoodView extends DelegateAdapter.Adapter<OrderDetailsGoodView.ViewHolder> {
    private Context context;
    /**
     * Must not be null, because getItemCount calls size() on it; the field is public and is read
     * on every count and bind, so the adapter must be notified after the list is replaced or
     * changed.
     */
    public List<MyOrderGoodItem> list;
    private CollageLineItem collageLineItem;
    private OrderDetailsJfItem jfItem;

    public OrderDetailsGoodView(Context context, List<MyOrderGoodItem> list, CollageLineItem collageLineItem, OrderDetailsJfItem jfItem) {
        this.context = context;
        this.list = list;
        this.collageLineItem = collageLineItem;
        this.jfItem = jfItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.order_details_good_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 35;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can capture it, which gives each row a
        // listener that opens its own goods.
        final MyOrderGoodItem item = list.get(position);
        GlideLoader.getInstance().get(context, item.file, holder.image);
        // Example: with collageLineItem set and goods_name X the title reads [拼团] X; without it,
        // just X.
        holder.title.setText((collageLineItem != null ? "[拼团] " : "") + item.goods_name);
        holder.attr.setText(item.attr);
        // With jfItem present, every row shows the same jfItem.jf whatever its own price, so 500
        // gives 500积分; otherwise single_price 98 gives ¥98.
        holder.price.setText(jfItem != null ? jfItem.jf + "积分" : "¥" + item.single_price);
        // A quantity of 2 shows as x2.
        holder.number.setText("x" + item.quantity);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, item.goods_id);
            }
        });
    }

    /**
     * Holds the five views of a goods row, bound by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_details_good_image)
        ImageView image;
        @BindView(R.id.order_details_good_title)
        TextView title;
        @BindView(R.id.order_details_good_attr)
        TextView attr;
        @BindView(R.id.order_details_good_price)
        TextView price;
        @BindView(R.id.order_details_good_number)
        TextView number;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
