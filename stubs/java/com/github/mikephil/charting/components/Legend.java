// Stands in for MPAndroidChart's chart legend (com.github.mikephil.charting.components.Legend).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
