package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Revoke / change application row of a refund's details.
 */
public class RevokeAndChangeItem extends Item {
}
