/*
 * Holds one page of distribution goods: result carries the paging numbers and a data list of goods
 * with id, name, image and price, all as strings.
 */
package com.lc.shwhisky.entity;

import java.util.List;

/**
 * Distribution goods (goods/index with is_distributor 2), paged.
 */
public class NewEndorsementBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * total, per_page and current_page tell whether more pages exist: total 45 with per_page
         * 20 gives three pages, so current_page 3 is the last.
         */
        private int total;
        private int per_page;
        private int current_page;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * The id is a string here, not an int, so compare it with equals.
             */
            private String goods_id;
            private String goods_name;
            private String file;
            private String shop_price;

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
        }
    }
}
