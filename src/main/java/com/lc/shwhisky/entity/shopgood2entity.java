/*
 * Holds one page of a virtual category: info carries the header image and result.data the goods,
 * each with id, name, two images, shop and promotion prices, promotion and VIP flags, store id,
 * stock count, a tag name and a tag list.
 */
package com.lc.shwhisky.entity;

import java.util.List;

/**
 * Goods of a virtual category (goods_virtual_category/info), paged, with the category's header image.
 */
public class shopgood2entity {

    private int code;
    /**
     * info and result are separate objects; either can be null, so check each before use.
     */
    private InfoBean info;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class InfoBean {
        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String goods_id;
            private String goods_name;
            private String file;
            /**
             * A second image next to file; which screen uses which is up to the caller.
             */
            private String cart_file;
            private String shop_price;
            private String promotion_price;
            /**
             * Both flags are strings, compared as text; their values are not defined here.
             */
            private String is_promotion;
            private String is_vip;
            private String store_id;
            /**
             * An int, so a missing key leaves it at 0.
             */
            private int goods_number;
            private String tag_name;
            /**
             * A list of tag entries alongside the single tag_name string; it is null when absent.
             */
            private List<RecommandTagArrEntity> tag_arr;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getCart_file() {
                return cart_file;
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

            public String getIs_vip() {
                return is_vip;
            }

            public String getStore_id() {
                return store_id;
            }

            public int getGoods_number() {
                return goods_number;
            }

            public String getTag_name() {
                return tag_name;
            }

            public List<RecommandTagArrEntity> getTag_arr() {
                return tag_arr;
            }
        }
    }
}
