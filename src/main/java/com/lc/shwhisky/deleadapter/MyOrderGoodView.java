/*
 * Shows the goods lines of one order as a vertical run of rows inside a vlayout DelegateAdapter,
 * one row per element of the supplied list. Each row shows an image, the goods name, unit price,
 * attribute, a status title and the quantity. The order type string decides two things: whether
 * every row shows the shared logo or its own file, and which details screen a tap opens. The list
 * is kept by reference, so the caller's later changes appear once the adapter is notified.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lc.shwhisky.activity.InstructionsOrderDetailsActivity;
import com.lc.shwhisky.activity.MyOrderDetailsActivity;
import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.lc.shwhisky.utils.StateUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MyOrderGoodView extends DelegateAdapter.Adapter<MyOrderGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<MyOrderGoodItem> list;
    /**
     * Compared against "1" to "4" in bind and click code. It must not be null, because equals is
     * called on it.
     */
    private String mOrderType;
    /**
     * Image shown on every row when the type is "4". The three-argument constructor leaves it as
     * the empty string.
     */
    String logo="";

    public MyOrderGoodView(Activity activity, List<MyOrderGoodItem> list, String type) {
        this.activity = activity;
        // Each adapter owns its own LinearLayoutHelper, returned from onCreateLayoutHelper, so
        // rows stack one per line.
        layoutHelper = new LinearLayoutHelper();
        this.list = list;
        this.mOrderType = type;
    }    public MyOrderGoodView(Activity activity, List<MyOrderGoodItem> list, String type,String logo) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.list = list;
        this.mOrderType = type;
        this.logo=logo;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent only for layout params (attach is false), then
        // handed to the scale helper before the holder binds its views.
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.
                        from(activity).inflate(R.layout.order_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyOrderGoodItem orderGoodItem = list.get(position);
        Log.i("i", "onBindViewHolder: "+mOrderType+logo);
        // With type "4" every row loads the same logo. All other types load the item's own file.
        if (mOrderType.equals("4")) {
            GlideLoader.getInstance().get(activity,logo, holder.mOrderGoodPic);
        }else {
            GlideLoader.getInstance().get(activity, orderGoodItem.file, holder.mOrderGoodPic);
        }
        holder.mOrderGoodGooddes.setText(orderGoodItem.goods_name);
        // The price string is joined as-is. For example, a single_price of 12.50 shows as
        // "¥12.50".
        holder.mOrderGoodPrice.setText("¥" + orderGoodItem.single_price);
        // An attribute that TextUtil.isNull reports as null is shown as an empty string rather
        // than passed to setText.
        holder.mOrderGoodAttr.setText(TextUtil.isNull(orderGoodItem.goods_attr) ? "" : orderGoodItem.goods_attr);
        // The numeric status is turned into display text by StateUtils.getStateTitle.
        holder.refund.setText(StateUtils.getStateTitle(orderGoodItem.status));
        holder.mOrderGoodNumber.setText("x" + orderGoodItem.quantity);
        // The click listener captures this bind's item. When a recycled holder is rebound, a new
        // listener replaces the old one, so a tap always uses the current row's item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types "1", "2" and "3" open MyOrderDetailsActivity and "4" opens
                // InstructionsOrderDetailsActivity. Both pass order_attach_id under the key
                // "integral_order_id". Any other type ignores the tap.
                if (mOrderType.equals("2") || mOrderType.equals("3") || mOrderType.equals("1")) {
                    activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class).putExtra("integral_order_id", orderGoodItem.order_attach_id));
                }else if (mOrderType.equals("4")){
                    activity.startActivity(new Intent(activity, InstructionsOrderDetailsActivity.class).putExtra("integral_order_id", orderGoodItem.order_attach_id));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_good_pic)
        ImageView mOrderGoodPic;
        @BindView(R.id.order_good_gooddes)
        TextView mOrderGoodGooddes;
        @BindView(R.id.order_good_price)
        TextView mOrderGoodPrice;
        @BindView(R.id.order_good_refund)
        TextView refund;
        @BindView(R.id.order_good_attr)
        TextView mOrderGoodAttr;
        @BindView(R.id.order_good_number)
        TextView mOrderGoodNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Every row reports view type 2.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}
