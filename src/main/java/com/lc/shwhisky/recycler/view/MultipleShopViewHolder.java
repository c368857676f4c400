/*
 * Binds one category row of the stores' category list. load writes the row's label and colour from
 * the MultipleShopView and attaches a fresh click listener that passes that entry to the owning
 * MultipleShopAdapter's selectItem.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.MultipleShopAdapter;
import com.lc.shwhisky.entity.MultipleShopView;
import com.zcx.helper.adapter.AppHolderAdapter;

/**
 * A category of the stores' category list: name (and count), highlighted when selected; a tap
 * selects it.
 */
public class MultipleShopViewHolder extends AppHolderAdapter.ViewHolder<MultipleShopView> {

    protected MultipleShopViewHolder(AppHolderAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_shop_classfy;
    }

    @Override
    protected void load(Context context, int position, View view, final MultipleShopView multipleView) {
        TextView name = (TextView) view.findViewById(R.id.popwin_good_name);
        // The count is appended only when present: name "Wine" with number "12" reads "Wine(12)",
        // and with a null or empty number it reads just "Wine".
        name.setText(multipleView.number == null || multipleView.number.isEmpty() ? multipleView.name : multipleView.name + "(" + multipleView.number + ")");
        name.setTextColor(multipleView.isSelect ? Color.parseColor("#E60012") : Color.parseColor("#333333"));
        // The listener is set again on each load so that a reused row view selects the entry it
        // now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MultipleShopAdapter) adapter).selectItem(multipleView, true);
            }
        });
    }
}
