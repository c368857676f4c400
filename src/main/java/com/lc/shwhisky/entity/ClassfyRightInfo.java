/*
 * Two lists, a generic Item list and a ClassilyItem list, both starting empty, plus message and
 * code.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.ClassilyItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyRightInfo {

    public List<Item> list  = new ArrayList<>();  //分类标准
    public List<ClassilyItem> classilyItems  = new ArrayList<>();
    public String message;
    public int code ;
}
