/*
 * Holder for the draw detail response: an int code and message, plus a result. The result carries
 * the goods, the draw state, an address split into parts, and two lists of avatar and draw-number
 * pairs, one for the user and one for all participants. There are only getters, so every value is
 * whatever was set on the fields.
 */
package com.lc.shwhisky.entity;

import java.util.List;

/**
 * Detail of a past or own draw (draw/drawReviewDetail): the goods, the state, the prize address and the draw numbers.
 */
public class DrawReviewDetailEntity {

    private int code;
    private String message;
    /**
     * Null until set, so check it before reading any draw field.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String goods_name;
        private String file;
        /**
         * Prices are strings while draw_num and draw_status are ints, so the two need different
         * handling when shown.
         */
        private String shop_price;
        private String draw_price;
        private int draw_num;
        private int draw_status;
        private String opening_time;
        private String name;
        private String phone;
        /**
         * The address is kept in parts, so a full address has to be joined from these fields.
         */
        private String province;
        private String city;
        private String area;
        private String street;
        private String address;
        /**
         * This list and all_user_draw have the same shape but separate classes, so entries cannot
         * move between them without copying.
         */
        private List<UserDrawInfoBean> user_draw_info;
        private List<AllUserDrawBean> all_user_draw;

        public String getGoods_name() {
            return goods_name;
        }

        public String getFile() {
            return file;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getDraw_price() {
            return draw_price;
        }

        public int getDraw_num() {
            return draw_num;
        }

        public int getDraw_status() {
            return draw_status;
        }

        public String getOpening_time() {
            return opening_time;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getStreet() {
            return street;
        }

        public String getAddress() {
            return address;
        }

        public List<UserDrawInfoBean> getUser_draw_info() {
            return user_draw_info;
        }

        public List<AllUserDrawBean> getAll_user_draw() {
            return all_user_draw;
        }

        public static class UserDrawInfoBean {
            private String avatar;
            /**
             * The draw number is a string, so any leading zeros it has are kept.
             */
            private String draw_number;

            public String getAvatar() {
                return avatar;
            }

            public String getDraw_number() {
                return draw_number;
            }
        }

        public static class AllUserDrawBean {
            private String avatar;
            private String draw_number;

            public String getAvatar() {
                return avatar;
            }

            public String getDraw_number() {
                return draw_number;
            }
        }
    }
}
