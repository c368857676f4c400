/*
 * Builds an order-confirmation list from mixed item types. Each of seven item classes is mapped to
 * the view that draws it: the consignee address, the pay type, the shop header, a goods line, the
 * order bottom, the invoice bottom and a public order row. Each row's view is chosen by its item's
 * class through these addItemHolder pairs, all registered in the constructor.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;

import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.recycler.item.InvoiceOrderBottomItem;
import com.lc.shwhisky.recycler.item.OrderBottomItem;
import com.lc.shwhisky.recycler.item.OrderGoodItem;
import com.lc.shwhisky.recycler.item.OrderPublicItem;
import com.lc.shwhisky.recycler.item.OrderShopItem;
import com.lc.shwhisky.recycler.item.ShopPayTypeItem;
import com.lc.shwhisky.recycler.view.CarOrderShopView;
import com.lc.shwhisky.recycler.view.InvoiceOrderBottomView;
import com.lc.shwhisky.recycler.view.OrderBottomView;
import com.lc.shwhisky.recycler.view.OrderConsigneeView;
import com.lc.shwhisky.recycler.view.OrderGoodView;
import com.lc.shwhisky.recycler.view.OrderPayTypeView;
import com.lc.shwhisky.recycler.view.SingleOrderPublicView;
import com.zcx.helper.adapter.AppCarAdapter;

public class SingleConfirmOrderAdapter extends AppCarAdapter {

    public SingleConfirmOrderAdapter(Context context) {
        super(context);
        addItemHolder(Address.class, OrderConsigneeView.class);
        addItemHolder(ShopPayTypeItem.class, OrderPayTypeView.class);
        addItemHolder(OrderShopItem.class, CarOrderShopView.class);
        addItemHolder(OrderGoodItem.class, OrderGoodView.class);
        addItemHolder(OrderBottomItem.class, OrderBottomView.class);
        addItemHolder(InvoiceOrderBottomItem.class, InvoiceOrderBottomView.class);
        addItemHolder(OrderPublicItem.class, SingleOrderPublicView.class);
    }

}
