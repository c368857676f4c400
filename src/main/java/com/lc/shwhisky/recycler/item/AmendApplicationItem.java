/*
 * Adapter Item for a refund application row, holding order ids, goods text and status strings.
 * Only distribution_type is numeric.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class AmendApplicationItem extends Item {
  public   String order_goods_id;//申请退款订单详情id（传空即可）
  public   String order_goods_refund_id;//申请退款id

    public String attr;//属性
    public String goods_name;//名称
    public String status;//状态
    public String file;
    /**
     * An int, so an unset value reads as 0, not null like the string fields around it.
     */
    public int distribution_type;
    public String order_attach_id;
    public String order_goods_status;//木有值,是订单的状态
    public String order_attach_status;//详情状态
}
