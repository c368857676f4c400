/*
 * A dialog drawn with the CustomDatePickerDialog style whose whole content is the updatelayout
 * layout, inflated without a parent in the constructor.
 */
package com.lc.shwhisky.fragment;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.lc.shwhisky.R;

public class Mdialog extends Dialog {
    public Mdialog(@NonNull Context context) {
        super(context, R.style.CustomDatePickerDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.updatelayout, null);
        setContentView(view);
    }
}
