/*
 * Holds two title strings, both set by its only constructor, so there is no no-argument form.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class HomeWntjItem  extends Item {

    public HomeWntjItem(String title1, String title2) {
        this.title1 = title1;
        this.title2 = title2;
    }

    public String title1;

    public String title2;

}
