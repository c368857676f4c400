// Stands in for the zcx helper library's check image (com.zcx.helper.view.AppCheck).
package com.zcx.helper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A checkbox drawn with two images; a tap toggles it when getOnClick() says so, and the checked
 * image is tinted with the theme's accent colour when isReColor() says so.
 */
public abstract class AppCheck extends ImageView {

    private boolean check;
    private OnCheckChangeListener listener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnClick()) {
                    setCheck(!check);
                }
            }
        });
    }

    protected abstract int getCheckNo();

    protected abstract int getCheckYes();

    protected boolean getOnClick() {
        return true;
    }

    protected boolean isReColor() {
        return false;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        setCheck(check, true);
    }

    /** Sets the state; the listener hears of it only when notify is true. */
    public void setCheck(boolean check, boolean notify) {
        this.check = check;
        show();
        if (notify && listener != null) {
            listener.onCheckChange(this, check);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    private void show() {
        setImageResource(check ? getCheckYes() : getCheckNo());
        if (check && isReColor()) {
            TypedArray array = getContext().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
            setColorFilter(array.getColor(0, 0xFF888888), PorterDuff.Mode.SRC_IN);
            array.recycle();
        } else {
            clearColorFilter();
        }
    }

    public interface OnCheckChangeListener {
        void onCheckChange(View view, boolean isCheck);
    }
}
