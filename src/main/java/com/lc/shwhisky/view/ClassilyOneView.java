/*
 * Recycler item for one category tab: it shows a title and, under it, a bar sized to the text
 * width, both styled in the theme color when the item is selected. A click clears isSelect on all
 * items in the adapter's list and marks this item; that update runs in doHandler. doComplete then
 * reports the item and its position to ChangeInteGoodAdapter and refreshes the whole list, so each
 * row restyles itself in load. The adapter has to be a ChangeInteGoodAdapter, because doComplete
 * casts it.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.ChangeInteGoodAdapter;
import com.lc.shwhisky.recycler.item.ClassilyItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilAsyHandler;

public class ClassilyOneView extends ViewHolder<ClassilyItem> {

    @BindView(R.id.classily_one_title)
    LinearLayout title;

    public ClassilyOneView(AppRecyclerAdapter recyclerAdapter, Context context, View itemView) {
        super(recyclerAdapter, context, itemView);
    }

    @Override
    public void load(final int position, final ClassilyItem classilyItem) {
        ((TextView) title.getChildAt(0)).setText(classilyItem.title);
        // Styling follows the stored flag on every bind, because rows are reused.
        setTab(title, classilyItem.isSelect);
        title.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new UtilAsyHandler() {
                    @Override
                    protected Object doHandler() {
                        // Clearing all the flags and then setting this one leaves exactly one tab
                        // selected.
                        for (int i = 0; i < adapter.getItemCount(); i++)
                            ((ClassilyItem) adapter.getList().get(i)).isSelect = false;
                        classilyItem.isSelect = true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object object) {
                        ((ChangeInteGoodAdapter) adapter).onItemCallBack(classilyItem, position);
                        Log.e("doComplete: ","点击完成");
                        adapter.notifyDataSetChanged();
                    }
                };
            }
        });

    }

    private void setTab(ViewGroup title, boolean isCheck) {
        try {
            TextView titleText = (TextView) title.getChildAt(0);
            View titleView = title.getChildAt(1);
            // An UNSPECIFIED spec lets the text measure at its natural size.
            int spec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            titleText.measure(spec, spec);
            // The bar's width is the drawn text width rounded to whole pixels; its height comes
            // from the scale helper for 8 units.
            float textWidth = titleText.getPaint().measureText(titleText.getText().toString());
            titleView.setLayoutParams(new LinearLayout.LayoutParams(Math.round(textWidth), ScaleScreenHelperFactory.getInstance().getWidthHeight(8)));
            if (isCheck) {
                ChangeUtils.setTextColor(titleText);
                ChangeUtils.setViewBackground(titleView);
            } else {
                // Unselected tabs get s20 text and a white bar, which undoes selected styling left
                // on a reused row.
                titleText.setTextColor(context.getResources().getColor(R.color.s20));
                titleView.setBackgroundColor(Color.WHITE);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public int resourceId() {
        return R.layout.item_classily_one;
    }
}
