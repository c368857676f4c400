/*
 * Carries either a position or an EventType, depending on which constructor is used; the other
 * field keeps its default of 0 or null.
 */
package com.lc.shwhisky.eventbus;

public class FjmdTableClickEvent {
    public int position;

    public FjmdTableClickEvent(int position) {
        this.position = position;
    }

    public EventType eventType;

    public FjmdTableClickEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public enum EventType {
        AllCLASSFY, NEARSHOP, PAIXU, SHAIXUAN,GOODTYPECHOOSE,XIAOHUI
    }

}
