/*
 * A goods name and image with a nested AllSPEntity list, which starts empty.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class ActivityPriceEntity {
    public String goods_name = "";
    public String img_url = "";
    public List<AllSPEntity> mAllList = new ArrayList<>();
}
