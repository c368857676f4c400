/*
 * Holds one store's section of an order: store id, name, logo and phone, subtotal and freight
 * strings, express details, status and order attach ids. It is Serializable; lat and lng are
 * doubles starting at 0.0, and dada defaults to "1".
 */
package com.lc.shwhisky.recycler.item;

import java.io.Serializable;

/**
 * 订单商品店铺信息
 */

public class MyOrderShopItem implements Serializable {
    public String store_id;

    public String subtotal_price;

    public String subtotal_freight_price;

    public String invoice_type;

    //店铺名称
    public String store_name;
    public String express_number;
    public String express_value;
    //状态  0 未处理、 1 同意、 2不同意、 3、已关闭、4、已完成
    public String status;

    public String number;
    //格式
    public String goods_style;

    public double lat;

    public double lng;

    public String phone;

    public String logo;

    public String type;

    public String order_attach_id;

    public String dada = "1";
    public String order_attach_number;

}
