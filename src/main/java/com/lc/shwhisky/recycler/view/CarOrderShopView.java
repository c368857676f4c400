/*
 * Binds the shop header of an order list. It always shows the app logo and the item's shop name,
 * and it keeps the ll row visible.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.OrderShopItem;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

public class CarOrderShopView extends ViewHolder<OrderShopItem> {

    @BindView(R.id.car_order_shop_logo)
    RoundedImageView shop;
    @BindView(R.id.car_order_shop_name)
    TextView name;
    @BindView(R.id.ll)
    LinearLayout ll;

    public CarOrderShopView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int position, final OrderShopItem item) {
        // The logo comes from a fixed resource, not from the item.
        shop.setImageResource(R.mipmap.logo);
        name.setText(item.shopname);



        // the option is fixed at "2", so the row is always shown
        ll.setVisibility( "2".equals("1")?  View.GONE:  View.VISIBLE);

        if (item.wholesaler != null && item.wholesaler.equals("0")){
        }
    }

    /**
     * Layout inflated for each shop header row.
     */
    @Override
    public int resourceId() {
        return R.layout.car_order_shop_view;
    }

}
