/*
 * Holds the answer of a paid sign-up: code and message, then result with the order number and
 * order amount as strings, the two values a payment step needs.
 */
package com.lc.shwhisky.entity;

/**
 * Paid sign-up for a tasting event (tast_meeting/tast_meeting_apply): the order to pay.
 */
public class PJHSendOkEntity {

    private int code;
    private String message;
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
        private String order_number;
        private String order_money;

        public String getOrder_number() {
            return order_number;
        }

        public String getOrder_money() {
            return order_money;
        }
    }
}
