/*
 * Carries a single qr string, which stays null until assigned.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class InvitationTitleItem extends Item {
    public String qr;
}
