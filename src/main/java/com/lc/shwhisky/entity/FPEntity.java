package com.lc.shwhisky.entity;

/**
 * Answer of an invoice application (invoice_explain/applyInvoice).
 */
public class FPEntity {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
