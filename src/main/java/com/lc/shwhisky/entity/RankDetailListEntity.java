/*
 * Holds one ranking list: code and message, then data with the title, the describe text and
 * goods_list, whose entries carry id, name, image, price, sales volume and one tag name.
 */
package com.lc.shwhisky.entity;

import java.util.List;

/**
 * A ranking list (index/get_ranking_list): title, description and its goods.
 */
public class RankDetailListEntity {

    private int code;
    private String message;
    /**
     * Null when the answer carries no data; check it before reading the goods list.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String describe;
        private List<GoodsListBean> goods_list;

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private String goods_id;
            private String goods_name;
            private String file;
            private String shop_price;
            /**
             * Sales volume is a string, so sorting or summing needs parsing first.
             */
            private String sales_volume;
            /**
             * One tag name per goods, as a single string that may be null when absent.
             */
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

            public String getSales_volume() {
                return sales_volume;
            }

            public String getTag_name() {
                return tag_name;
            }
        }
    }
}
