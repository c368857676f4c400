/*
 * Holds a level's int id, name, picture, level and distribution ids as strings, and a nested Item
 * list that starts empty.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class MyLevelMyItem extends Item  {

    /**
     * id : 10
     * name : 黄金会员
     */
    public List<Item> list=new ArrayList<>();
    public int id;
    public String name;
    public String pic;

    public String level_id;
    public String  distribution_id;

}
