/*
 * Points-exchange goods detail: the code, the message and the goods fields all sit directly on
 * this class. advertItem starts as a new AdvertItem, so it is not null by default.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.AdvertItem;
import com.zcx.helper.adapter.Item;

public class IntegralGoodInfo extends Item {


    /**
     * code : 1
     * data : {"id":"20","integral":"5000","integral_name":"可口可乐 ","price":"100.00","url":"/web_uploads/image/20191022/487dbf5a4d75b33111c006cd5c45ccb8.jpg","add_number":"5"}
     * message : 获取成功
     */

    public int code;
    public String message;

    public String add_number,id,integral,integral_name,price,url;

    public AdvertItem advertItem = new AdvertItem();

}
