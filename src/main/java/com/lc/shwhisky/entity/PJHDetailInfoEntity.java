/*
 * Holds one tasting event's detail: result gives title, header image, content, address and city,
 * coordinates, distance, start time, fees, a returnable flag and the place counts.
 */
package com.lc.shwhisky.entity;

/**
 * A tasting event (tast_meeting/tast_meeting_detail): place, time, price, places left and distance in km.
 */
public class PJHDetailInfoEntity {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private String top_img;
        private String content;
        private String address;
        private String city;
        /**
         * Coordinates are strings and must be parsed before use; RouteEvent, for example, takes
         * doubles.
         */
        private String lat;
        private String lng;
        /**
         * Already a number, unlike the coordinates, so it can be shown without parsing.
         */
        private double distance;
        private String start_time;
        /**
         * The sign-up fee is a string while recurrence_money is an int, so compare them only after
         * converting one.
         */
        private String sign_up_money;
        private int recurrence_money;
        private int is_returnable;
        /**
         * Places left next to total places: total_num 30 with surplus_num 5 means 25 are taken,
         * and surplus_num 0 means none are left.
         */
        private int surplus_num;
        private int total_num;

        public String getTitle() {
            return title;
        }

        public String getTop_img() {
            return top_img;
        }

        public String getContent() {
            return content;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public double getDistance() {
            return distance;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getSign_up_money() {
            return sign_up_money;
        }

        public int getRecurrence_money() {
            return recurrence_money;
        }

        public int getIs_returnable() {
            return is_returnable;
        }

        public int getSurplus_num() {
            return surplus_num;
        }

        public int getTotal_num() {
            return total_num;
        }
    }
}
