/*
 * Wraps one EventType value, chosen from the nested enum's ten constants and given to the sole
 * constructor.
 */
package com.lc.shwhisky.eventbus;

public class OnTableClickEvent {

    public EventType eventType;

    public OnTableClickEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public enum EventType {
        STOREHOME, ALL_GOODS, NEW, DYNAMIC, RECOMMEND, VOLUME, PRICE_LTOH, PRICE_HOLT, SINGLEFORM, GLIDEFORM
    }
}
