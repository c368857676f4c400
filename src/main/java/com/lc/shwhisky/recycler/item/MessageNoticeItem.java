/*
 * Holds one notice message; type is its only int field, and every other field, the date included,
 * is a string.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class MessageNoticeItem extends Item {
    public String title;
    public int type;
    public String date_time;
    public String express_number;
    public String express_value;
    public String file;  //  图片
    public String describe;  //  订单号
    public String attach_id;  //  订单id
    public String jump_state;

}
