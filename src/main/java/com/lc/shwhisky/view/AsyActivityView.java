package com.lc.shwhisky.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.shwhisky.activity.BaseActivity;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * Page frame of a screen, and the empty state of list screens: nothing() puts one cell with the
 * picture and texts of the AsyList in place of the screen's list.
 */
public class AsyActivityView extends AsyViewLayout {
    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the empty state in the list of the BaseActivity context (set up with
     * initRecyclerview); postClass names the request that came back empty. Image resources of the
     * AsyList become the picture, the other resource ids lines of text, the first one darker.
     */
    public static void nothing(Context context, Class<?> postClass, AsyViewLayout.AsyList asyList) {
        if (!(context instanceof BaseActivity) || ((BaseActivity) context).adapter == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout empty = new LinearLayout(context);
        empty.setOrientation(LinearLayout.VERTICAL);
        empty.setGravity(Gravity.CENTER_HORIZONTAL);
        empty.setPadding(0, (int) (100 * density), 0, (int) (40 * density));
        empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        empty.setTag(postClass);
        int lines = 0;
        for (Object item : asyList.list) {
            if (!(item instanceof Integer)) {
                continue;
            }
            int id = (Integer) item;
            String type = context.getResources().getResourceTypeName(id);
            if ("mipmap".equals(type) || "drawable".equals(type)) {
                ImageView image = new ImageView(context);
                image.setImageResource(id);
                empty.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                TextView text = new TextView(context);
                text.setText(context.getResources().getText(id));
                text.setGravity(Gravity.CENTER);
                text.setTextColor(lines == 0 ? 0xFF333333 : 0xFF999999);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, lines == 0 ? 15 : 13);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = (int) (10 * density);
                empty.addView(text, params);
                lines++;
            }
        }
        ((BaseActivity) context).setList(DelegateAdapter.simpleAdapter(empty));
    }
}
