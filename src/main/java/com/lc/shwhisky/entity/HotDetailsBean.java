/*
 * Detail response for one article: a nested result with its title, image path, HTML body and a
 * list of linked goods, each carrying prices and three activity flags as strings. The field names
 * mirror the JSON keys shown in the sample.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class HotDetailsBean {
    /**
     * code : 1
     * result : {"article_id":"13","attention_state":"0","title":"测试","file":"/web_uploads/image/20190610/a8c95668bb63c232805fc908672aed9b.jpg","web_content":"<p>阿拉说的是反覆颠覆反而<\/p>","goods":[{"goods_id":"337","goods_name":"丹麦进口奶 455g  nice","file":"/web_uploads/imagexinsshop/20190528/9ed387f98f81371d67fd16f36aa9e2f4.jpg","limit_price":"1.00","group_price":"10.00","cut_price":"1.00","is_limit":"1","is_group":"1","is_bargain":"1","shop_price":"180.00","market_price":"225.00"},{"goods_id":"283","goods_name":"[iop] 尚一 红提  共43条","file":"/web_uploads/imagexinsshop/20190511/df5ec78b93b692b2b5278e04286e7582.jpg","limit_price":"10.00","group_price":"10.00","cut_price":"10.00","is_limit":"1","is_group":"1","is_bargain":"1","shop_price":"40.00","market_price":"50.00"},{"goods_id":"282","goods_name":"测试时间1","file":"/web_uploads/imagexinsshop/20190510/e56616f1c1b8d1754bce186fa29c2d97.jpeg","limit_price":"10.00","group_price":"10.00","cut_price":"10.00","is_limit":"1","is_group":"1","is_bargain":"1","shop_price":"10000.00","market_price":"100.00"}]}
     */

    public int code;
    /**
     * result has no initial value, so it is null when the response carries none; code is then the
     * only field to check.
     */
    public ResultBean result;

    public class ResultBean {
        /**
         * article_id : 13
         * attention_state : 0
         * title : 测试
         * file : /web_uploads/image/20190610/a8c95668bb63c232805fc908672aed9b.jpg
         * web_content : <p>阿拉说的是反覆颠覆反而</p>
         * goods : [{"goods_id":"337","goods_name":"丹麦进口奶 455g  nice","file":"/web_uploads/imagexinsshop/20190528/9ed387f98f81371d67fd16f36aa9e2f4.jpg","limit_price":"1.00","group_price":"10.00","cut_price":"1.00","is_limit":"1","is_group":"1","is_bargain":"1","shop_price":"180.00","market_price":"225.00"},{"goods_id":"283","goods_name":"[iop] 尚一 红提  共43条","file":"/web_uploads/imagexinsshop/20190511/df5ec78b93b692b2b5278e04286e7582.jpg","limit_price":"10.00","group_price":"10.00","cut_price":"10.00","is_limit":"1","is_group":"1","is_bargain":"1","shop_price":"40.00","market_price":"50.00"},{"goods_id":"282","goods_name":"测试时间1","file":"/web_uploads/imagexinsshop/20190510/e56616f1c1b8d1754bce186fa29c2d97.jpeg","limit_price":"10.00","group_price":"10.00","cut_price":"10.00","is_limit":"1","is_group":"1","is_bargain":"1","shop_price":"10000.00","market_price":"100.00"}]
         */

        public String attention_state,article_id;
        public String title;
        /**
         * web_content holds HTML markup such as paragraph tags, so it needs an HTML renderer
         * rather than plain text display.
         */
        public String web_content;
        /**
         * goods starts as an empty list, so an article with no linked goods still iterates without
         * a null check.
         */
        public List<GoodsBean> goods = new ArrayList<>();

        public String file;

        public class GoodsBean {
            /**
             * goods_id : 337
             * goods_name : 丹麦进口奶 455g  nice
             * file : /web_uploads/imagexinsshop/20190528/9ed387f98f81371d67fd16f36aa9e2f4.jpg
             * limit_price : 1.00
             * group_price : 10.00
             * cut_price : 1.00
             * is_limit : 1
             * is_group : 1
             * is_bargain : 1
             * shop_price : 180.00
             * market_price : 225.00
             */

            public String goods_id;
            public String goods_name;
            public String file;
            /**
             * is_limit, is_group and is_bargain are string flags; in the sample all three are "1"
             * on every good, so a single good can be in several activities at once.
             */
            public String is_limit;
            public String is_group;
            public String is_bargain;
            /**
             * Prices are decimal strings such as "180.00"; parse them before any arithmetic, for
             * example "225.00" minus "180.00" gives 45.00.
             */
            public String shop_price;
            public String market_price;
            /**
             * is_vip and time_limit_price do not appear in the sample, so they stay null unless
             * the response includes them.
             */
            public String is_vip;
            public String group_price;
            public String cut_price;
            public String time_limit_price;
        }
    }
}
