/*
 * Carries a single url string and nothing else; it starts null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class InvitationRuleItem extends Item{
    public String url;
}
