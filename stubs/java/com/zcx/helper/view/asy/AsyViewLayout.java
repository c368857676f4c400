// Stands in for the zcx helper library's loading/empty-state layout (com.zcx.helper.view.asy.AsyViewLayout).
package com.zcx.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** A frame around a page's content; AsyList describes the empty state it can show. */
public class AsyViewLayout extends FrameLayout {

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The empty state: where it comes from and its icon and text resource ids. */
    public static class AsyList {
        public String comeType;
        public List<Object> list = new ArrayList<>();
    }
}
