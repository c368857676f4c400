package com.lc.shwhisky.entity;

/**
 * Answer of taking part in a draw or confirming a prize (draw/partakeDraw, draw/confirmReceivePrize).
 */
public class PartakeDrawEntity {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
