package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter Item for one address. lat and lng are doubles, so they read 0.0 when unset, not null.
 */
public class Address extends Item {

    public String member_address_id;
    //城市
    public String city;
    //收件人
    public String name;
    //手机
    public String phone;
    //省只有自提没有此项
    public String province;
    //地址
    public String address;
    //区
    public String area;
    //街道或镇
    public String street;
    //纬度
    public double lat;
    //经度
    public double lng;
    // 是否为邮递
    public boolean is_express;
    // 是否为自提
    public boolean is_shop;
    // 是否城际
    public boolean is_city;
    // 1 默认地址，0否
    public String is_default;
    // 运费
    public float fright;
    // 城配
    public String city_freight_price;
    // 快递
    public String express_freight_price;
    //支付方式 2表示支付宝 1表示微信
    public String payType;
    //自提
    public List<SelfLiftingItem> list = new ArrayList<>();
    //1刷新
    public String reflash = "";
    /**
     * payType has no default, while paytype starts as "0". They are separate fields and are not
     * kept in sync.
     */
    public String userphone = "";
    public String paytype = "0";
    public String take_id;
    public String location_address;
}
