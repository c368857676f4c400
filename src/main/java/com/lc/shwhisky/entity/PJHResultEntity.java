/*
 * Holds the member's sign-up for a tasting event: code and message, then aaa with the event's id,
 * title, time and address, the member's name and phone, the fee and the coupon's title, value and
 * validity.
 */
package com.lc.shwhisky.entity;

/**
 * The member's sign-up for a tasting event (tast_meeting/sign_up_detail) and the coupon it returns.
 */
public class PJHResultEntity {

    private int code;
    private String message;
    /**
     * aaa is null when the answer has no sign-up details, so check it before reading its fields.
     */
    private AaaBean aaa;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public AaaBean getAaa() {
        return aaa;
    }

    public static class AaaBean {
        private String tast_id;
        private String tast_title;
        private String tast_time;
        private String address;
        private String name;
        private String tel;
        /**
         * The fee and the coupon value are strings as sent; parse them before any arithmetic.
         */
        private String sign_up_money;
        private String coupon_title;
        private String coupon_actual_price;
        /**
         * Coupon validity comes as two strings, start and end, in whatever format the server
         * sends.
         */
        private String coupon_start_time;
        private String coupon_end_time;

        public String getTast_id() {
            return tast_id;
        }

        public String getTast_title() {
            return tast_title;
        }

        public String getTast_time() {
            return tast_time;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getSign_up_money() {
            return sign_up_money;
        }

        public String getCoupon_title() {
            return coupon_title;
        }

        public String getCoupon_actual_price() {
            return coupon_actual_price;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }
    }
}
