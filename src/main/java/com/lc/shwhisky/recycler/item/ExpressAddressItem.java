/*
 * Serializable adapter Item whose type int picks the kind of row. isChoose marks selection and
 * starts false.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

public class ExpressAddressItem extends Item implements Serializable {
    public int type;//0 名称 1 添加
    public String name;
    public String id;
    public boolean isChoose;
}
