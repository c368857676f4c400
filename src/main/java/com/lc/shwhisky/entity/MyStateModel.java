/*
 * Wraps the channel application answer: a code and data.in_state, a string whose values this class
 * leaves undefined; data is null when absent.
 */
package com.lc.shwhisky.entity;

/**
 * State of the member's channel application (my/getInState).
 */
public class MyStateModel {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String in_state;

        public String getIn_state() {
            return in_state;
        }
    }
}
