package com.lc.shwhisky.entity;

/**
 * Answer of receiving an invitation coupon or signing up for a tasting event.
 */
public class InviteCouponEntity {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
