/*
 * Shows a countdown inside this view: it inflates a time layout into itself and binds its text
 * views, then fills them from the day, hour, minute and second strings that the AppCountDown base
 * passes to onTime, hiding the day field when it is zero.
 */
package com.lc.shwhisky.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.zcx.helper.view.AppCountDown;

public class NewCutRushView extends AppCountDown {
    @BindView(R.id.cut_rush_hour1)
    TextView hour1;
    @BindView(R.id.cut_rush_day1)
    TextView day1;
    @BindView(R.id.cut_rush_dian1)
    TextView dian1;
    @BindView(R.id.cut_rush_min1)
    TextView min1;
    @BindView(R.id.cut_rush_dian2)
    TextView dian2;
    @BindView(R.id.cut_rush_sec1)
    TextView sec1;

    public NewCutRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_goodsms_time_layout, this);
        ButterKnife.bind(this);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        hour1.setText(hour);
        min1.setText(min);
        sec1.setText(sec);
        // Example: "0" or "00" hides the day view, "03" shows "3天" and "12" shows "12天". After a
        // leading zero only the second character is kept.
        if (day.equals("0") || day.equals("00")) {
            day1.setVisibility(GONE);
        } else {
            day1.setVisibility(VISIBLE);
            if (day.startsWith("0") && day.length() > 1) {
                day1.setText(day.charAt(1) + "天");
            } else {
                day1.setText(day+"天");
            }
        }}
}
