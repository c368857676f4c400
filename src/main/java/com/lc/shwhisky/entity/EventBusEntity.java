package com.lc.shwhisky.entity;

/**
 * EventBus message carrying a short command text, e.g. a goods detail tab index or "pjh" (a tasting
 * sign-up closed).
 */
public class EventBusEntity {
    public String message;

    public EventBusEntity(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
