/*
 * Holds one lottery record: phone, member id, nickname, lottery time and prize title, all as
 * strings.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class LotteryRecordItem extends Item {
    public String phone;

    public String member_id;

    public String nickname;

    public String lottery_time;

    //奖项
    public String prize_title;
}
