// Stands in for MPAndroidChart's line data set (com.github.mikephil.charting.data.LineDataSet): keeps its points and settings.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public class LineDataSet {

    /**
     * The library's Mode also has STEPPED and CUBIC_BEZIER.
     */
    public enum Mode {
        LINEAR, HORIZONTAL_BEZIER
    }

    private final List<Entry> entries;
    private final String label;
    private IValueFormatter valueFormatter;
    private int color;
    private int circleColor;
    private float lineWidth = 1f;
    private int valueTextColor;
    private float valueTextSize;
    private Mode mode = Mode.LINEAR;
    private boolean drawFilled;
    private int fillColor;
    private Drawable fillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    /**
     * The library clamps the width to 0.2 to 10 and converts it from dp to pixels; this stub keeps
     * it as given.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }
}
