package com.lc.shwhisky.entity;

/**
 * EventBus message carrying a short command text, e.g. "qh" (switch store), "dh" (navigate) or a
 * tab index "0".."2".
 */
public class EventMessage {
    public String message;

    public EventMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
