/*
 * Gathers what an order-detail screen shows: order status and type fields, price strings, the list
 * of ordered goods, and one prebuilt recycler item per section, such as money, shop, express,
 * collage or cut lines and points. The item fields start null while aList starts as an empty list,
 * so an unset section reads as null but the goods list is non-null from construction.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.CollageLineItem;
import com.lc.shwhisky.recycler.item.CutLineItem;
import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.lc.shwhisky.recycler.item.MyOrderShopItem;
import com.lc.shwhisky.recycler.item.OrderDetailsJfItem;
import com.lc.shwhisky.recycler.item.OrderDetailsMoneyItem;
import com.lc.shwhisky.recycler.item.OrderDistTel;
import com.lc.shwhisky.recycler.item.OrderExpressItem;
import com.lc.shwhisky.recycler.item.OrderTitleFrightItem;
import com.lc.shwhisky.recycler.item.PrivateStoreItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailsInfo implements Serializable  {

    public int code;
    public String message;
    public String status;
    public String type;
    public String dada;
    public String is_invoice;
    public String express_number;
    public String order_attach_number;
    public String address_address;
    public String store_name;
    public String subtotal_price;
    public String discount_price;
    public String express_value;
    public String active_price;
    public List<MyOrderGoodItem> aList = new ArrayList<>();

    public CollageLineItem collageLineItem;
    public CutLineItem cutLineItem;
    public OrderDetailsMoneyItem moneyItem;
    public PrivateStoreItem privateStoreItem;
    public OrderDistTel orderDistTel;
    public MyOrderShopItem infoOrderShopItem;
    public OrderExpressItem orderExpressItem;
    public OrderTitleFrightItem orderTitleFrightItem;
    public OrderDetailsJfItem jfItem;
    public String sale_after_status;

    /**
     * Coordinates are doubles that default to 0.0 when never set, and 0.0 is a valid position, so
     * an unset location cannot be told apart from a real zero.
     */
    public double take_lat;
    public double take_lng;
}
