/*
 * Points home screen data: a response code and message, paging counters, an adv holder, member
 * details with a week of sign-in entries, and a BaseArrayList. memberInfo and arrayList start
 * non-null, while adv stays null until assigned. Every member value, including points and day
 * values, is a string.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.BaseArrayList;

import java.util.ArrayList;
import java.util.List;

public class IntegralHomeInfo {

    /**
     * code : 1
     * result : {"adv":[{"adv_id":"16","file":"/web_uploads/image/20191024/30370bb7ba2a26f766a434e127b0cb87.jpg","url":""},{"adv_id":"15","file":"/web_uploads/image/20191024/0405440a4d9e0ce529e04992ee0b04f7.jpg","url":""}],"memberInfo":{"avatar":"/web_uploads/image/20191111/b6d792433b3ba12699a08c3fe3d9f33a.jpeg","integral":"1978.00","sign_state":"1","continuous_days":"3","aweekAdata":[{"day":"1572796800","integral_number":"1","img":null,"give_type":"3","coupon_id":"138"},{"day":"1572883200","integral_number":"","img":null,"give_type":"1","coupon_id":""},{"day":"1572969600","integral_number":"","img":"","give_type":"2","coupon_id":""},{"day":"1573056000","integral_number":"5","img":"","give_type":"3","coupon_id":"138"},{"day":"1573142400","integral_number":"6","img":"","give_type":"4","coupon_id":"138"},{"day":"1573228800","integral_number":"","img":"","give_type":"1","coupon_id":""},{"day":"1573315200","integral_number":"","img":"www.baidu.com","give_type":"2","coupon_id":""}],"pay_points":"1978.00"},"current_page":1,"total":2}
     * message : 获取成功
     */

    public int code;
    public String message;

    /**
     * current_page, per_page and total are plain ints, so any of them read as 0 when absent.
     */
    public int current_page;
    public int per_page;
    public int total;

    public Adv adv;
    public MemberInfo memberInfo = new MemberInfo();

    /**
     * arrayList starts as an empty BaseArrayList, so it exists before anything is added.
     */
    public BaseArrayList arrayList = new BaseArrayList();

    public class MemberInfo {

        /**
         * avatar : /web_uploads/image/20191111/b6d792433b3ba12699a08c3fe3d9f33a.jpeg
         * integral : 1978.00
         * sign_state : 1
         * continuous_days : 3
         * aweekAdata : [{"day":"1572796800","integral_number":"1","img":null,"give_type":"3","coupon_id":"138"},{"day":"1572883200","integral_number":"","img":null,"give_type":"1","coupon_id":""},{"day":"1572969600","integral_number":"","img":"","give_type":"2","coupon_id":""},{"day":"1573056000","integral_number":"5","img":"","give_type":"3","coupon_id":"138"},{"day":"1573142400","integral_number":"6","img":"","give_type":"4","coupon_id":"138"},{"day":"1573228800","integral_number":"","img":"","give_type":"1","coupon_id":""},{"day":"1573315200","integral_number":"","img":"www.baidu.com","give_type":"2","coupon_id":""}]
         * pay_points : 1978.00
         */

        public String avatar;
        /**
         * nickname does not appear in the sample, so it stays null unless the response includes
         * it.
         */
        public String nickname;
        public String integral;
        /**
         * sign_state and continuous_days are strings; in the sample they are "1" and "3", so parse
         * continuous_days before any counting.
         */
        public String sign_state;
        public String continuous_days;
        public String pay_points;
        /**
         * aweekAdata starts empty; in the sample it holds seven entries with increasing day
         * values.
         */
        public List<AweekAdata> aweekAdata = new ArrayList<>();

        public class AweekAdata {
            /**
             * day : 1572796800
             * integral_number : 1
             * img : null
             * give_type : 3
             * coupon_id : 138
             */

            public String day;
            /**
             * integral_number and coupon_id are empty strings on some sample days, so parse them
             * only with a fallback.
             */
            public String integral_number;
            /**
             * In the sample img is null on some days, empty on others and non-empty on one, so
             * check for both null and empty before loading it.
             */
            public String img;
            public String give_type;
            public String coupon_id;
        }
    }
}
