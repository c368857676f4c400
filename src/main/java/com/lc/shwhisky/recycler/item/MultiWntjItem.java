/*
 * An Item subclass with no fields, constructors or methods of its own.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class MultiWntjItem extends Item {
}
