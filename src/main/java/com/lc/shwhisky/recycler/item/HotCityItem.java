/*
 * Holds a list of CityItem entries that starts empty rather than null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class HotCityItem extends Item {
    public List<CityItem> cityItems=new ArrayList<>();

}
