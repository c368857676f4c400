/*
 * Adapter Item with no fields of its own, so its class alone tells it apart from other entries.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class CarEmptyItem extends Item {
}
