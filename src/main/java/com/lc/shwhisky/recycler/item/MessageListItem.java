/*
 * Bundles one page of message results, with its code, message, total and paging ints, and three
 * typed lists that start empty. Unlike most classes here it does not extend Item.
 */
package com.lc.shwhisky.recycler.item;

import java.util.ArrayList;
import java.util.List;

public class MessageListItem {
    public int code;
    public String message;
    public int total;
    public int current_page;
    public int per_page;
    public List<MessageLogisticsItem> logisticsItems=new ArrayList<>();
    public List<MessageNoticeItem> noticeItems=new ArrayList<>();
    public List<MessageDiscountItem> discountItems=new ArrayList<>();
}
