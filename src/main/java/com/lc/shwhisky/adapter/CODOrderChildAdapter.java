/*
 * Binds each good of one cash-on-delivery order into a nested row: image, name, unit price,
 * specification and quantity. Tapping a row opens that order's details screen.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.MyOrderDetailsActivity;
import com.lc.shwhisky.entity.DeliveryOrderListBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class CODOrderChildAdapter extends BaseQuickAdapter<DeliveryOrderListBean.Order_goods, BaseViewHolder> {
    private Context context;

    public CODOrderChildAdapter(Context context, @Nullable List<DeliveryOrderListBean.Order_goods> data) {
        super(R.layout.item_order_goods_view, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryOrderListBean.Order_goods item) {

        GlideLoader.getInstance().get(context, item.file, (ImageView) helper.getView(R.id.sell_out_two_goods_picture), R.mipmap.glide180_180);
        helper.setText(R.id.sell_out_two_goods_name, item.goods_name);
        helper.setText(R.id.sell_out_two_goods_money, "¥" + item.single_price);
        //规格
        helper.setText(R.id.attr_txt, item.attr);
        // For example, quantity 2 shows "x2".
        helper.setText(R.id.num_txt,"x"+item.quantity);

        // The order id goes under the key "integral_order_id", the same key the parent row uses,
        // so tapping a good or its order opens the same details screen.
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MyOrderDetailsActivity.class).putExtra("integral_order_id", item.order_attach_id));
            }
        });
    }
}
