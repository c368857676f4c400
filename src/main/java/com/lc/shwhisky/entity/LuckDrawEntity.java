/*
 * Draw response kept behind private fields with getters and setters. ResultBean holds one draw's
 * settings, timing strings, goods name, image path, price, share and QR strings, and a list of
 * participant rows. Numeric settings and prices are ints, while times and draw numbers are
 * strings.
 */
package com.lc.shwhisky.entity;

import java.util.List;

public class LuckDrawEntity {


    /**
     * code : 1
     * result : {"draw_id":6,"draw_num":6,"draw_price":6,"opening_time":"2020-01-25 15:03:10","draw_integral":2,"draw_type":1,"start_date":"2020-06-25 14:17:14","count_down":1593247612,"new_goods_name":"法国","file":"/uploads/image/20200523/7d3f1fe91fffc1d1f164577265ad8de6.jpg","shop_price":66,"user_draw_info":[{"draw_record_id":8,"avatar":"/uploads/image/20200621/9e7a708d1bd58a09121f50741e63e8ea.jpg","draw_number":"1111111"},{"draw_record_id":9,"avatar":"/uploads/image/20200622/e6c762da42623de6acfc7263e47df40a.jpg","draw_number":"22222222"}]}
     * message : 获取成功
     */

    private int code;
    private String message;
    private ResultBean result;

    /**
     * Accessors read and write the field directly; result is null until setResult or the
     * deserializer fills it.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested type, so it can be built without an enclosing LuckDrawEntity.
     */
    public static class ResultBean {
        /**
         * draw_id : 6
         * draw_num : 6
         * draw_price : 6
         * opening_time : 2020-01-25 15:03:10
         * draw_integral : 2
         * draw_type : 1
         * start_date : 2020-06-25 14:17:14
         * count_down : 1593247612
         * new_goods_name : 法国
         * file : /uploads/image/20200523/7d3f1fe91fffc1d1f164577265ad8de6.jpg
         * shop_price : 66
         * user_draw_info : [{"draw_record_id":8,"avatar":"/uploads/image/20200621/9e7a708d1bd58a09121f50741e63e8ea.jpg","draw_number":"1111111"},{"draw_record_id":9,"avatar":"/uploads/image/20200622/e6c762da42623de6acfc7263e47df40a.jpg","draw_number":"22222222"}]
         */

        private int draw_id;
        /**
         * draw_id, draw_num, draw_integral and draw_type are ints, so a missing key reads as 0,
         * which callers cannot tell apart from a real 0.
         */
        private int draw_num;
        private int draw_price;
        /**
         * opening_time and start_date are kept as the server's date-time strings; parse them
         * before comparing.
         */
        private String opening_time;
        private int draw_integral;
        private int draw_type;
        private String start_date;
        /**
         * count_down is an int, so it holds values up to 2147483647; the sample value 1593247612
         * fits.
         */
        private int count_down;
        private String goods_name;
        private String file;
        /**
         * shop_price is an int, like draw_price, so prices hold whole numbers only; the sample
         * uses 66 and 6.
         */
        private int shop_price;
        /**
         * share_img and draw_qrCode do not appear in the sample, so they stay null unless the
         * response includes them.
         */
        private String share_img;
        /**
         * user_draw_info has no initial list, so getUser_draw_info returns null until it is set.
         */
        private List<UserDrawInfoBean> user_draw_info;
        private String draw_qrCode;

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getDraw_qrCode() {
            return draw_qrCode;
        }

        public void setDraw_qrCode(String draw_qrCode) {
            this.draw_qrCode = draw_qrCode;
        }

        public int getDraw_id() {
            return draw_id;
        }

        public void setDraw_id(int draw_id) {
            this.draw_id = draw_id;
        }

        public int getDraw_num() {
            return draw_num;
        }

        public void setDraw_num(int draw_num) {
            this.draw_num = draw_num;
        }

        public int getDraw_price() {
            return draw_price;
        }

        public void setDraw_price(int draw_price) {
            this.draw_price = draw_price;
        }

        public String getOpening_time() {
            return opening_time;
        }

        public void setOpening_time(String opening_time) {
            this.opening_time = opening_time;
        }

        public int getDraw_integral() {
            return draw_integral;
        }

        public void setDraw_integral(int draw_integral) {
            this.draw_integral = draw_integral;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public int getShop_price() {
            return shop_price;
        }

        public void setShop_price(int shop_price) {
            this.shop_price = shop_price;
        }

        /**
         * Reads and writes the goods_name field, although the accessor names use new_goods_name,
         * the key shown in the sample.
         */
        public String getNew_goods_name() {
            return goods_name;
        }

        public void setNew_goods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        /**
         * Returns the raw count_down int; any conversion to a displayed time is left to the
         * caller.
         */
        public int getCount_down() {
            return count_down;
        }

        public void setCount_down(int count_down) {
            this.count_down = count_down;
        }

        public int getDraw_type() {
            return draw_type;
        }

        public void setDraw_type(int draw_type) {
            this.draw_type = draw_type;
        }

        /**
         * Returns the stored list itself, so edits made through it change this result.
         */
        public List<UserDrawInfoBean> getUser_draw_info() {
            return user_draw_info;
        }

        public void setUser_draw_info(List<UserDrawInfoBean> user_draw_info) {
            this.user_draw_info = user_draw_info;
        }

        /**
         * One participant row. draw_number is a String, so a value such as "1111111" keeps its
         * exact characters; nickname does not appear in the sample, so it may be null.
         */
        public static class UserDrawInfoBean {
            /**
             * draw_record_id : 8
             * avatar : /uploads/image/20200621/9e7a708d1bd58a09121f50741e63e8ea.jpg
             * draw_number : 1111111
             */

            private int draw_record_id;
            private String nickname;
            private String avatar;
            private String draw_number;

            /**
             * These getters and setters pass values through unchanged, with no null or range
             * checks.
             */
            public String getDraw_number() {
                return draw_number;
            }

            public void setDraw_number(String draw_number) {
                this.draw_number = draw_number;
            }

            public int getDraw_record_id() {
                return draw_record_id;
            }

            public void setDraw_record_id(int draw_record_id) {
                this.draw_record_id = draw_record_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
