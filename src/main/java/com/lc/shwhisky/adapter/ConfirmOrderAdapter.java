/*
 * Maps each kind of row data on the order-confirmation screen to the view class that draws it. One
 * list can then mix the consignee address, payment type, shop header, goods, two kinds of price
 * footer and a shared section.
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
import com.lc.shwhisky.recycler.view.OrderPublicView;
import com.zcx.helper.adapter.AppCarAdapter;

/**
 * 确认订单的适配器
 */
public class ConfirmOrderAdapter extends AppCarAdapter {

    /**
     * Each addItemHolder call pairs a row data class with its view class, and all seven pairs are
     * in place when the constructor returns. Both price footers are registered, so a list may
     * carry either an OrderBottomItem or an InvoiceOrderBottomItem row.
     */
    public ConfirmOrderAdapter(Context context) {
        super(context);
        addItemHolder(Address.class, OrderConsigneeView.class);//收货人
        addItemHolder(ShopPayTypeItem.class, OrderPayTypeView.class);//支付
        addItemHolder(OrderShopItem.class, CarOrderShopView.class);//商铺名称
        addItemHolder(OrderGoodItem.class, OrderGoodView.class);//商品
        addItemHolder(OrderBottomItem.class, OrderBottomView.class);//底部价格
        addItemHolder(InvoiceOrderBottomItem.class, InvoiceOrderBottomView.class);//底部价格
        addItemHolder(OrderPublicItem.class, OrderPublicView.class);//公共界面
    }
}
