/*
 * Lists after-sale records in a single vlayout linear section of one view type. Each row shows the
 * store name, the goods picture loaded through GlideLoader, the title, the spec, an "x" quantity,
 * a "¥" unit price and a state label. Only a row whose refund record has status "1" opens
 * RefundLogisticsActivity on tap. Other rows get a null listener, which also clears one left on a
 * recycled holder.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.shwhisky.activity.RefundLogisticsActivity;
import com.lc.shwhisky.entity.AfterSalesList;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Refund and after-sale records: shop, goods, spec, quantity and price, and the state of the
 * refund.
 */
public class AfterSaleAdapter extends DelegateAdapter.Adapter<AfterSaleAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Must not be null: getItemCount reads its size directly.
     */
    public List<AfterSalesList.ResultBean.DataBean> list;

    public AfterSaleAdapter(Activity activity, List<AfterSalesList.ResultBean.DataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.after_sale_item, parent, false)));
    }

    /**
     * Refund states: 0 applied, 1 agreed (a return waiting for its goods), 2 refunded, 3 refused.
     */
    private String stateName(String status) {
        // Compares with the constant first, so a null status falls through to the empty label.
        if ("0".equals(status)) {
            return "退款申请中";
        } else if ("1".equals(status)) {
            return "商家已同意";
        } else if ("2".equals(status)) {
            return "退款成功";
        } else if ("3".equals(status)) {
            return "商家已拒绝";
        }
        // An unknown status gives an empty label rather than the raw code.
        return "";
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AfterSalesList.ResultBean.DataBean bean = list.get(position);
        // A row without a refund store object shows no store name.
        holder.shop.setText(bean.order_goods_refund_store == null ? "" : bean.order_goods_refund_store.store_name);
        GlideLoader.getInstance().get(activity, bean.file, holder.image);
        holder.title.setText(bean.goods_name);
        holder.attr.setText(bean.attr);
        // A quantity of 2 and single_price 9.90 show as "x2" and "¥9.90".
        holder.number.setText("x" + bean.quantity);
        holder.price.setText("¥" + bean.single_price);
        // The refund record's status wins when that record exists; otherwise the row's own status
        // is shown, while the tap rule below reads only the refund record.
        holder.state.setText(stateName(bean.order_goods_refund_list == null ? bean.status : bean.order_goods_refund_list.status));
        // Agreed (1) is the state of a return waiting for its goods: the row leads to sending them back.
        holder.itemView.setOnClickListener(bean.order_goods_refund_list == null || !"1".equals(bean.order_goods_refund_list.status) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only order_goods_id as an extra.
                activity.startActivity(new Intent(activity, RefundLogisticsActivity.class).putExtra("order_goods_id", bean.order_goods_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they are usable as soon as the
     * holder exists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.after_sale_shop)
        TextView shop;
        @BindView(R.id.after_sale_image)
        ImageView image;
        @BindView(R.id.after_sale_title)
        TextView title;
        @BindView(R.id.after_sale_attr)
        TextView attr;
        @BindView(R.id.after_sale_number)
        TextView number;
        @BindView(R.id.after_sale_price)
        TextView price;
        @BindView(R.id.after_sale_state)
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
