/*
 * Holds three strings; the sample shows people and order carry whole phrases, not bare numbers.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class InvitationTwoItem extends Item {
    /**
     * pocket : 5
     * people : 邀请好友11人
     * order : 订单获得返佣共2元
     */

    public String pocket;
    public String people;
    public String order;
}
