// Stands in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (4.x): told the chosen index of each wheel.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
