// Stands in for com.scwang.smartrefresh.layout.header.ClassicsHeader (1.x): a header that shows the refresh state and the last update time.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows only a title and an update-time line, without the library's arrow and progress icons. The
 * last update time starts at construction and lives only in this object, unlike the library's
 * header, which saves it in SharedPreferences across launches.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView mTitle;
    private final TextView mUpdate;
    private DateFormat mFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private Date mLastTime = new Date();

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.DKGRAY);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mUpdate = new TextView(context);
        mUpdate.setTextColor(Color.GRAY);
        mUpdate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(mTitle);
        addView(mUpdate);
        mTitle.setText("下拉可以刷新");
        mUpdate.setText(mFormat.format(mLastTime));
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        mFormat = format;
        mUpdate.setText(mFormat.format(mLastTime));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitle.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                mTitle.setText("释放立即刷新");
                break;
            case Refreshing:
                mTitle.setText("正在刷新...");
                break;
            case RefreshFinish:
                mTitle.setText("刷新完成");
                mLastTime = new Date();
                mUpdate.setText(mFormat.format(mLastTime));
                break;
            default:
                break;
        }
    }
}
