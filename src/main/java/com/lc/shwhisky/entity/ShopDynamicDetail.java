/*
 * Shop dynamic-detail response with a code, a goods count and a result that holds the title, the
 * hits string, a small shop record and goods typed as HotDetailsBean.ResultBean.GoodsBean.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class ShopDynamicDetail {

    public int code;
    public int goods_num;
    public ResultBean result;



    public class ResultBean {

        public String title;
        public String hits;
        public ShopBean shop;

        public List<HotDetailsBean.ResultBean.GoodsBean> goods = new ArrayList<>();


        public class ShopBean {

            public String store_name;
            public String logo;
            public String state;
        }
    }
}
