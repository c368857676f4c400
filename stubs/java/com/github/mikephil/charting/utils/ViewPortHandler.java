// Stands in for MPAndroidChart's drawing area (com.github.mikephil.charting.utils.ViewPortHandler); nothing is drawn here.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
