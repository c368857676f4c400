/*
 * Wraps the hotline answer: a code and a hotlines object holding the phone number and WeChat id as
 * plain strings, readable only through getters.
 */
package com.lc.shwhisky.entity;

/**
 * Customer service hotline (setting/hotline): phone and WeChat id.
 */
public class KFentity {

    private int code;
    private HotlinesBean hotlines;

    public int getCode() {
        return code;
    }

    public HotlinesBean getHotlines() {
        return hotlines;
    }

    public static class HotlinesBean {
        private String phone;
        private String weixin;

        public String getPhone() {
            return phone;
        }

        public String getWeixin() {
            return weixin;
        }
    }
}
