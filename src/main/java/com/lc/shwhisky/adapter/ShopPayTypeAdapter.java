/*
 * A recycler adapter that picks each row's view by the item's class: OrderShopItem rows use
 * ShopPayTypeView and ShopPayLineItem rows use ShopPayLineView. The OnChange passed in is kept in
 * a public field, and this class never calls it itself.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;

import com.lc.shwhisky.recycler.item.OrderShopItem;
import com.lc.shwhisky.recycler.item.ShopPayLineItem;
import com.lc.shwhisky.recycler.view.ShopPayLineView;
import com.lc.shwhisky.recycler.view.ShopPayTypeView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class ShopPayTypeAdapter extends AppRecyclerAdapter {

    public OnChange change;

    public ShopPayTypeAdapter(Context context, OnChange change) {
        super(context);
        this.change = change;
        addItemHolder(OrderShopItem.class, ShopPayTypeView.class);
        addItemHolder(ShopPayLineItem.class, ShopPayLineView.class);
    }

    public interface OnChange {
        /**
         * Receives the shop row concerned and the chosen pay type as a string.
         */
        void onType(OrderShopItem shop, String payType);
    }

}
