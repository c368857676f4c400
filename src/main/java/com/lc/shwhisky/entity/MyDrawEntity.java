/*
 * Holds one page of the member's draws: result.data lists each draw with goods name, image, shop
 * and draw prices, the int draw_num and draw_status, and draw_record with each of the member's
 * draw numbers and its own status. Unlike the past-draw page, its records carry states, not
 * avatars.
 */
package com.lc.shwhisky.entity;

import java.util.List;

/**
 * The member's draws (draw/myDraw), paged, with the member's draw numbers and their states.
 */
public class MyDrawEntity {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int draw_id;
            private String new_goods_name;
            private String file;
            private String shop_price;
            private String draw_price;
            private int draw_num;
            /**
             * The draw and each of its records hold separate int states; this class defines none
             * of their values, and one that is never set reads 0.
             */
            private int draw_status;
            private List<DrawRecordBean> draw_record;

            public int getDraw_id() {
                return draw_id;
            }

            public String getNew_goods_name() {
                return new_goods_name;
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

            public List<DrawRecordBean> getDraw_record() {
                return draw_record;
            }

            public static class DrawRecordBean {
                /**
                 * Kept as text, so a draw number is shown exactly as the server sends it.
                 */
                private String draw_number;
                private int draw_status;

                public String getDraw_number() {
                    return draw_number;
                }

                public int getDraw_status() {
                    return draw_status;
                }
            }
        }
    }
}
