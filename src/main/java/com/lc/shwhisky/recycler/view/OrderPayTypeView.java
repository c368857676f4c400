/*
 * Recycler row holder for a pay-type item on the order confirmation list. It supplies its layout
 * through resourceId and gets two layout views through its generated binding class, but load
 * ignores the item it is given.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.ShopPayTypeItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

public class OrderPayTypeView extends ViewHolder<ShopPayTypeItem> {

    @BindView(R.id.car_order_shop_type)
    RelativeLayout type;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    public OrderPayTypeView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.orderconfirm_pay_type;
    }

    @Override
    public void load(final int position, final ShopPayTypeItem shopPayTypeItem) {
        // Every load sets the row to GONE rather than INVISIBLE, so the row is hidden and also
        // takes no space in the list.
        itemView.setVisibility(View.GONE);
    }
}
