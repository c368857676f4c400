/*
 * Holds tasting events grouped by month: result is a list of months, each with a month string, a
 * check flag and tast_list, whose entries carry id, title, image, address, start time, status and
 * place counts.
 */
package com.lc.shwhisky.entity;

import java.util.List;

/**
 * Tasting events by month (tast_meeting/tast_meeting_list). check marks the month shown; the client sets it.
 */
public class PJHEntity {

    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String month;
        /**
         * The only writable field; it starts false, and the client sets it on the month it shows.
         */
        private boolean check;
        private List<TastListBean> tast_list;

        public String getMonth() {
            return month;
        }

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<TastListBean> getTast_list() {
            return tast_list;
        }

        public static class TastListBean {
            private String tast_id;
            private String title;
            private String top_img;
            private String address;
            private String start_time;
            /**
             * status is an int whose values this class does not define.
             */
            private int status;
            /**
             * apply_num against total_num gives places taken: 18 of 20 leaves 2 free.
             */
            private int apply_num;
            private int total_num;

            public String getTast_id() {
                return tast_id;
            }

            public String getTitle() {
                return title;
            }

            public String getTop_img() {
                return top_img;
            }

            public String getAddress() {
                return address;
            }

            public String getStart_time() {
                return start_time;
            }

            public int getStatus() {
                return status;
            }

            public int getApply_num() {
                return apply_num;
            }

            public int getTotal_num() {
                return total_num;
            }
        }
    }
}
