/*
 * Holds one logistics message: order id in attach_id, title, time, express number, type and value,
 * price, description and image. All fields are strings, and file starts empty rather than null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class MessageLogisticsItem extends Item {
    /**
     * title : 您的订单已变更正在等待发货。
     * attach_id : 6
     * date_time : 2021-02-16 15:50:37
     */

    public String file="";//图片
    public String title;
    public String attach_id;//订单id;
    public String express_number;
    public String date_time;//时间
    public String describe;
    public String express_type;
    public String express_value;
    public String price;
    public String jump_state;
}
