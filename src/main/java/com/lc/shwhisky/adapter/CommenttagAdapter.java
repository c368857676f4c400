/*
 * Builds the tag chips of a flow layout from strings and styles them as selected or unselected.
 * getView inflates a TextView with scaled padding and text size, marks position 0 as selected and
 * the others as unselected. onSelected and unSelected restyle the same view, tinting icon and
 * background from the theme colours in BaseApplication preferences when those are set. The context
 * field must be set, as the constructor does, before any view is built.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.view.flowlayout.MyFlowLayout;
import com.lc.shwhisky.view.flowlayout.MyTagAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CommenttagAdapter extends MyTagAdapter<String> {
    public Context context;


    @Override
    public View getView(MyFlowLayout parent, int position, String s, int flag) {
        // Inflated with no parent, so layout attributes on the XML root are not applied.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, null, false);
        // Padding of 22 scaled units left and right and 10 top and bottom, sized for the current
        // screen.
        ScaleScreenHelperFactory.getInstance().loadViewPadding(tv,
                ScaleScreenHelperFactory.getInstance().getWidthHeight(22),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(10),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(22),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(10));
        tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        tv.setTextColor(context.getResources().getColor(R.color.s20));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(21));
        tv.setText(s);
        // Only the first tag starts selected.
        if (position == 0) {
            onSelected(position, tv);
        } else {
            unSelected(position, tv);
        }
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        TextView tv = (TextView) view;
        Drawable left = context.getResources().getDrawable(R.mipmap.comment_choose);
        // Compound drawables need explicit bounds; this sizes the check icon to 21 by 15 scaled
        // units.
        left.setBounds(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(21),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(15));
        tv.setCompoundDrawables(left, null, null, null);
        tv.setCompoundDrawablePadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(8));
        tv.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);
        // With a theme image colour, SRC_IN recolours the icon while keeping its shape.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(
                    Color.parseColor(BaseApplication.BasePreferences.getImageColor()),
                    PorterDuff.Mode.SRC_IN);
            left.setColorFilter(colorFilter);
            // mutate() gives this chip its own drawable state, so the new colour does not spread
            // to other views using the same resource. The cast needs the shape to inflate as a
            // GradientDrawable.
            GradientDrawable myGrad = (GradientDrawable) tv.getBackground().mutate();
            // Alpha 30 of 255, about 12%, gives a faint wash of the theme colour behind a 1-pixel
            // stroke in the main text colour.
            myGrad.setColor(Color.argb(30, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
            myGrad.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        } else {
            tv.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);
        }
        ChangeUtils.setTextColor(tv);
    }

    @Override
    public void unSelected(int position, View view) {
        TextView tv = (TextView) view;
        tv.setTextColor(context.getResources().getColor(R.color.s20));
        tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            GradientDrawable myGrad = (GradientDrawable) tv.getBackground().mutate();
            myGrad.setColor(Color.argb(30, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
        } else {
            tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        }

        // Removes the check icon onSelected added, since the same view may switch between states.
        tv.setCompoundDrawables(null, null, null, null);
    }


    public CommenttagAdapter(Context context, List datas) {
        super(datas);
        this.context = context;
    }

}
