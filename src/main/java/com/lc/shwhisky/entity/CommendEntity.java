/*
 * Holder for a response with an int code and message at the top, a statistics block, and a result
 * whose data list has one entry per evaluation. Values are reached only through getters and
 * nothing is computed here, so every count and rate is exactly the text received.
 */
package com.lc.shwhisky.entity;

import java.util.List;

/**
 * Goods evaluations (goods/evaluate_list) with their statistics; also the plain {code, message} answer of register/tel.
 */
public class CommendEntity {

    private int code;
    private String message;
    /**
     * Statistics and result stay null for a response that carries only code and message.
     */
    private StatisticsBean statistics;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class StatisticsBean {
        /**
         * The counts and the rate are strings, so summing or comparing them needs parsing first.
         */
        private String file;
        private String good;
        private String medium;
        private String negative;
        private String good_evaluate_rate;

        public String getFile() {
            return file;
        }

        public String getGood() {
            return good;
        }

        public String getMedium() {
            return medium;
        }

        public String getNegative() {
            return negative;
        }

        public String getGood_evaluate_rate() {
            return good_evaluate_rate;
        }
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String nickname;
            private String avatar;
            private String content;
            private String create_time;
            /**
             * The star count is also a string and must be parsed before it is used as a number.
             */
            private String star_num;
            /**
             * Null unless set, so check it before iterating.
             */
            private List<String> multiple_file;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStar_num() {
                return star_num;
            }

            public List<String> getMultiple_file() {
                return multiple_file;
            }
        }
    }
}
