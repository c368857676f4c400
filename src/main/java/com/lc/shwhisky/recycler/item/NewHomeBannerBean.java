/*
 * Holds one entry's image, name, type, title and is_lgn flag; icon_type starts empty.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class NewHomeBannerBean extends Item {
   public String img;
   public String icon_type ="";
   public String name;
   public String type;
   public String title;
   public boolean is_lgn;
}
