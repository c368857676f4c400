/*
 * Fieldless class with an explicit empty constructor, so instances hold no data.
 */
package com.lc.shwhisky.eventbus;

public class CutPriceListEvent {

    public CutPriceListEvent() {

    }

}
