/*
 * Holds one page of promotion goods: code and message, then data, whose own data list holds goods
 * with id, name, image, shop and promotion prices, a promotion flag, stock count and tag.
 */
package com.lc.shwhisky.entity;

import java.util.List;

/**
 * Promotion goods (index/get_promotion_goods_list), paged; a goods with goods_number 0 is sold out.
 */
public class TJCXEntity {

    private int code;
    private String message;
    /**
     * The list sits two levels down, at getData().getData(), and data is null when absent.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String goods_id;
            private String goods_name;
            private String file;
            private String shop_price;
            private String promotion_price;
            /**
             * is_promotion is a string flag, compared as text; its values are not defined here.
             */
            private String is_promotion;
            /**
             * An int, so a missing key leaves it at the default 0, the same value that marks sold
             * out.
             */
            private int goods_number;
            private String tag_name;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getPromotion_price() {
                return promotion_price;
            }

            public String getIs_promotion() {
                return is_promotion;
            }

            public int getGoods_number() {
                return goods_number;
            }

            public String getTag_name() {
                return tag_name;
            }
        }
    }
}
