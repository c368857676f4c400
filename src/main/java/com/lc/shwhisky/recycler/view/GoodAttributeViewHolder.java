/*
 * Row of GoodAttributeAdapter. load writes the group name, then rebuilds one value chip per entry
 * of entity.list, coloured from that entry's isSelect flag. A tap clears every flag in the group,
 * sets the tapped one and redraws the whole adapter, so the colours follow the flags. The adapter
 * is cast to GoodAttributeAdapter before onSelected is called, so it has to be one.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.GoodAttributeAdapter;
import com.lc.shwhisky.entity.GoodAttributeEntity;
import com.zcx.helper.adapter.AppHolderAdapter;

/**
 * One attribute group of the attribute dialog: its name and its values. A tap selects that value
 * alone in the group and tells the adapter (onSelected), which recomputes price and stock.
 */
public class GoodAttributeViewHolder extends AppHolderAdapter.ViewHolder<GoodAttributeEntity> {

    protected GoodAttributeViewHolder(AppHolderAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_good_attribute;
    }

    @Override
    protected void load(Context context, int position, View view, final GoodAttributeEntity entity) {
        ((TextView) view.findViewById(R.id.good_attribute_item_name)).setText(entity.attr_name);
        LinearLayout values = (LinearLayout) view.findViewById(R.id.good_attribute_item_values);
        // Chips are created in code, so the chips left from an earlier bind of this row are
        // removed first.
        values.removeAllViews();
        for (final GoodAttributeEntity.Attribute attribute : entity.list) {
            TextView value = new TextView(context);
            value.setText(attribute.attr_value);
            // Padding and margin are given in raw pixels.
            value.setPadding(24, 8, 24, 8);
            value.setTextColor(attribute.isSelect ? Color.WHITE : Color.parseColor("#333333"));
            value.setBackgroundColor(attribute.isSelect ? Color.parseColor("#E60012") : Color.parseColor("#F2F2F2"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 16;
            values.addView(value, params);
            value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the flags of this group are cleared. Other groups keep their choice, so
                    // each group ends with one selected value.
                    for (GoodAttributeEntity.Attribute other : entity.list) {
                        other.isSelect = false;
                    }
                    attribute.isSelect = true;
                    // onSelected runs after the flags have been updated, so it reads the new
                    // selection.
                    adapter.notifyDataSetChanged();
                    ((GoodAttributeAdapter) adapter).onSelected();
                }
            });
        }
    }
}
