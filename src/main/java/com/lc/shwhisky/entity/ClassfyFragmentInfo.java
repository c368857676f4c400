/*
 * Holds first-level category items plus message, level and code. Each item keeps its own isSelect
 * flag, false by default, and a thumb that starts empty.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyFragmentInfo {

    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();
    public String message;
    public String level;
    public int code ;


    public class ClassFyOneItem extends Item{
        public String title;
        public String thumb = "";
        public String goods_classify_id;
        public boolean isSelect;
        public String adv_id;
    }
}
