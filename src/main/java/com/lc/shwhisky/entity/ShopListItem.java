/*
 * Shop entry that can be used as an adapter Item, holding store identity, images, distance,
 * address, tags, radius, hours, coordinates and the featured goods in shop_goods.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopListItem extends Item {

    public String store_id;
    public String store_name;
    /**
     * file and logo, like brand_image, tags, arrive_image and radius below, start as empty
     * strings, so they are non-null before assignment.
     */
    public String file = "";
    public String collect;
    public String logo = "";
    public String distance;
    public String address;

    public String brand_image = "";//品牌图片
    public String tags = "";//商家标签
    public String arrive_image = "";//到店图片
    public String radius = "";//配送范围
    public String sell_time;//营业时间
    public double lng;//经度
    public double lat;//纬度
    public String type;
    public List<ShopGoodsBean> shop_goods = new ArrayList<>();

    public class ShopGoodsBean {


        /**
         * is_limit : 0
         * is_bargain : 0
         * is_group : 0
         * group_price : 0.00
         * time_limit_price : 0.00
         * goods_id : 1
         * store_id : 1
         * goods_name : 第一次打开应用请连接网络
         * shop_price : 1.00
         * cut_price : 0.00
         */

        public String is_limit = "0";
        /**
         * Each is_* field starts as "0" and each secondary price as "0.00", so a good with no
         * promotion reads as zero rather than null; goods_id, store_id, goods_name and shop_price
         * start null.
         */
        public String is_bargain = "0";
        public String is_group = "0";
        public String group_price = "0.00";
        public String time_limit_price = "0.00";
        public String goods_id;
        public String store_id;
        public String goods_name;
        public String file = "";
        public String shop_price;
        public String cut_price = "0.00";
    }
}
