/*
 * Holds one condition string passed to its only constructor; no no-argument form exists.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class MyLevelConditionItem extends Item {
    public MyLevelConditionItem(String condation) {
        this.condation = condation;
    }

    public String condation;
}
