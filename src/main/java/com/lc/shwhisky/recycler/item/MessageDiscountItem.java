/*
 * Holds one entry of the discount message list: title, attach id, times, description, express
 * fields, jump state and an image. Every field is a string, and the sample shows attach_id may
 * hold text, not only a number.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class MessageDiscountItem extends Item {

    /**
     * title : 优惠券通知
     * attach_id : 评价有礼:17
     * date_time : 1965-05-05 00:00:00
     */

    public String attach_id;
    public String title;
    public String date_time;
    public String describe;
    public String express_number;
    public String express_value;
    public String end_time;
    public String jump_state;
    public String current_time;

    public String file;//图片
}
