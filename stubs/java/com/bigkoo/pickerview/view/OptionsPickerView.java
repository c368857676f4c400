// Stands in for com.bigkoo.pickerview.view.OptionsPickerView (4.x): a bottom dialog with up to three linked wheels that reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Wheel 2 shows options2.get(wheel 1) and wheel 3 shows options3.get(wheel 1).get(wheel 2); moving a wheel
 * resets the wheels after it. An item shows its getPickerViewText() when it has one, else its toString().
 */
public class OptionsPickerView {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mTitle;
    private final int mDividerColor;
    private final int mTextColorCenter;
    private final int mTextSizeSp;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<?> mOptions1;
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;
    private Dialog mDialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int dividerColor,
                             int textColorCenter, int textSizeSp) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mDividerColor = dividerColor;
        mTextColorCenter = textColorCenter;
        mTextSizeSp = textSizeSp;
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
    }

    public void show() {
        if (mDialog == null) {
            mDialog = createDialog();
        }
        // Each show refills the wheels and resets each to index 0, whereas the library's show
        // leaves the wheels where they were.
        fill(mWheels[0], mOptions1);
        updateWheel2();
        mDialog.show();
    }

    /**
     * The stub always uses a Dialog, whereas the library by default adds its view to the
     * activity's decor view.
     */
    private Dialog createDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = barText("取消");
        TextView title = barText(mTitle);
        title.setTextColor(Color.BLACK);
        TextView submit = barText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        int wheelsHeight = (int) (180 * density);
        FrameLayout wheelsFrame = new FrameLayout(mContext);
        LinearLayout wheels = new LinearLayout(mContext);
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = new NumberPicker(mContext);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            // NumberPicker gained setTextColor and setTextSize only in Android 10 (API 29), so on
            // older devices the centre colour and text size are not applied, whereas the library's
            // own wheels apply them on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(mTextColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp,
                        mContext.getResources().getDisplayMetrics()));
            }
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        mWheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateWheel2();
            }
        });
        mWheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateWheel3();
            }
        });
        wheelsFrame.addView(wheels, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wheelsHeight));
        // Lines in the divider colour above and below the middle row.
        for (int i = 1; i <= 2; i++) {
            View line = new View(mContext);
            line.setBackgroundColor(mDividerColor);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density));
            lp.topMargin = wheelsHeight * i / 3;
            wheelsFrame.addView(line, lp);
        }
        root.addView(wheelsFrame);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mListener != null) {
                    // The view passed is the submit text, whereas the library passes the view
                    // given to show(View), which is null after a plain show().
                    mListener.onOptionsSelect(mWheels[0].getValue(), mWheels[1].getValue(), mWheels[2].getValue(), v);
                }
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView barText(String text) {
        TextView tv = new TextView(mContext);
        int pad = (int) (15 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#057DFF"));
        tv.setText(text);
        return tv;
    }

    private void updateWheel2() {
        int i1 = mWheels[0].getValue();
        fill(mWheels[1], mOptions2 != null && i1 < mOptions2.size() ? mOptions2.get(i1) : null);
        updateWheel3();
    }

    private void updateWheel3() {
        int i1 = mWheels[0].getValue();
        int i2 = mWheels[1].getValue();
        List<?> items = null;
        if (mOptions3 != null && i1 < mOptions3.size() && mOptions3.get(i1) != null && i2 < mOptions3.get(i1).size()) {
            items = mOptions3.get(i1).get(i2);
        }
        fill(mWheels[2], items);
    }

    /** A wheel with no list is hidden and reports index 0. */
    private void fill(NumberPicker wheel, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, count)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = textOf(items.get(i));
        }
        // Displayed values must never be shorter than the range, so clear them before shrinking it.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // Any class with a public getPickerViewText is used here, whereas the library calls it
            // only for items that implement IPickerViewData.
            Method m = item.getClass().getMethod("getPickerViewText");
            m.setAccessible(true);
            Object text = m.invoke(item);
            return text == null ? "" : text.toString();
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}
