/*
 * A horizontal LinearLayout that shows a countdown as day, hour, minute and second labels, with a
 * day character and colons between them. The constructors build the four labels and add them in
 * display order. setDownTime stores the remaining duration in milliseconds, which startDownTimer
 * reads when it builds a new CountDownTimer, so the duration must be set first. Each one-second
 * tick stores the remaining time in TimeCurrent.currentMills and refreshes the labels through
 * setSecond. On finish that value is zeroed and the listener from setDownTimerListener is called,
 * so the listener must be set before the countdown ends. Subclasses supply style values through
 * the abstract getters.
 */
package com.lc.shwhisky.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.timer.OnCountDownTimerListener;
import com.lc.shwhisky.view.timer.TimeCurrent;

public abstract class CJCommonBaseTimer extends LinearLayout {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 自定义接口，倒数结束回调
     */
    private OnCountDownTimerListener OnCountDownTimerListener;

    /**
     * 倒数计时器
     */
    private CountDownTimer mCountDownTimer;

    /**
     * 时间剩余时长
     */
    private int mMillis;

    /**
     * 控件
     */
    private TextView mDayTextView;
    private TextView mHourTextView;
    private TextView mMinTextView;
    private TextView mSecondTextView;


    public CJCommonBaseTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public CJCommonBaseTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CJCommonBaseTimer(Context context) {
        this(context, null);
    }

    /**
     * Labels must exist before addLabelView places them, hence this order.
     */
    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        createView();
        addLabelView();
    }


    /**
     * 创建计时器的View
     */
    private void createView() {
        mDayTextView = createLabel();
        mHourTextView = createLabel();
        mMinTextView = createLabel();
        mSecondTextView = createLabel();

    }

    /**
     * 添加控件
     */
    private void addLabelView() {
        // Clearing first leaves exactly seven children: day, day character, hour, colon, minute,
        // colon, second.
        removeAllViews();
        addView(mDayTextView);
        addView(createText());
        addView(mHourTextView);
        addView(createColon());
        addView(mMinTextView);
        addView(createColon());
        addView(mSecondTextView);
    }
    /**
     * 返回小时和分钟，秒之间的冒号
     *
     * @return
     */
    private TextView createColon() {
        TextView tv = new TextView(mContext);
        tv.setTextColor(Color.BLACK);
        tv.setText(":");
        tv.setGravity(4);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // One dp of horizontal margin on each side separates the separator from the neighbouring
        // labels.
        params.setMargins(Utils.dp2px(mContext,1),0, Utils.dp2px(mContext,1),0);
        tv.setLayoutParams(params);
        return tv;
    }
    /**
     * 返回天文字
     *
     * @return
     */
    private TextView createText() {
        TextView tv = new TextView(mContext);
        tv.setTextColor(Color.BLACK);
        tv.setText("天");
        tv.setGravity(Gravity.BOTTOM);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(Utils.dp2px(mContext,1),0, Utils.dp2px(mContext,1),0);
        tv.setLayoutParams(params);
        return tv;
    }

    /**
     * 返回 标签 view
     *
     * @return
     */
    private TextView createLabel() {
        TextView textView = new TextView(mContext);
        textView.setBackgroundResource(R.drawable.bg_cj_timerview);
        textView.setTextColor(mContext.getResources().getColor(R.color.black));
        textView.setTextSize(23);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }


    private void createCountDownTimer() {
        // 总时长,计时的时间间隔
        mCountDownTimer = new CountDownTimer(mMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shared static copy of the remaining time, overwritten on each tick by whichever
                // timer is running.
                TimeCurrent.currentMills= (int) millisUntilFinished;
                setSecond(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                TimeCurrent.currentMills= 0;
                OnCountDownTimerListener.onFinish();
            }
        };
    }

    /**
     * 设置时间
     *
     * @param mss
     */
    private void setSecond(long mss) {
        long longSecond = mss / 1000;
        String second = longSecond % 60 + "";
        longSecond  = longSecond / 60;
        String minute = longSecond % 60 + "";


        longSecond  = longSecond /60;
        String hour =  longSecond % 24+"";
        String day = longSecond / 24 % 1 + "";


        // Each unit is taken from the raw milliseconds: 93,784,000 ms gives day 1, hour 2, minute
        // 3, second 4.
        day = mss / (1000 * 60 * 60 * 24) +"";
        hour = String.valueOf((mss % (1000 * 60 * 60 * 24))/(1000 * 60 * 60));
        minute = String.valueOf((mss % (1000 * 60 * 60)) / (1000 * 60));
        second = String.valueOf((mss % (1000 * 60)) / (1000));

        Log.i("TAG","hour:"+hour);
        Log.i("TAG","minute:"+minute);
        Log.i("TAG","second:"+second);

        // Hours, minutes and seconds are padded to two digits, so the example shows 1, 02, 03, 04;
        // days stay unpadded.
        if (hour.length() == 1) {
            //小时如果是一位数，前面拼接一个0
            hour = "0" + hour;
        }
        if (minute.length() == 1) {
            //分钟如果是一位数，前面拼接一个0
            minute = "0" + minute;
        }
        if (second.length() == 1) {
            //秒如果是一位数，前面拼接一个0
            second = "0" + second;
        }
        mDayTextView.setText(day);
        mHourTextView.setText(hour);
        mMinTextView.setText(minute);
        mSecondTextView.setText(second);
    }

    public void setDownTimerListener(OnCountDownTimerListener OnCountDownTimerListener) {
        this.OnCountDownTimerListener = OnCountDownTimerListener;
    }

    public void setDownTime(int endTime) {
        this.mMillis = endTime;
    }

    /**
     * 开始倒计时
     */
    public void startDownTimer() {
        // Cancelling the previous timer stops a restart from leaving two timers updating the same
        // labels.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        createCountDownTimer();
        mCountDownTimer.start();
    }

    public void cancelDownTimer() {
        mCountDownTimer.cancel();
    }

    /**
     * 需要子类实现，获取背景色
     */
    protected abstract String getBackgroundColor();

    /**
     * 需要子类实现，获取字体颜色
     */
    protected abstract String getTextColor();

    /**
     * 需要子类实现，获取字体大小
     */
    protected abstract int getTextSize();

    /**
     * 需要子类实现，获取圆角半径大小
     */
    protected abstract int getCornerRadius();

    /**
     * 需要子类实现，获取描边颜色
     */
    protected abstract String getStrokeColor();
}
