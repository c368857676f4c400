/*
 * Shows one MultipleView entry as a row with its name, in a list driven by ShopHomeClassfyAdapter.
 * The binding class fills name and bg before load runs. Tapping the row background passes the
 * bound entry back to the adapter through selectItem.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.deleadapter.ShopHomeClassfyAdapter;
import com.lc.shwhisky.entity.MultipleView;
import com.zcx.helper.adapter.AppHolderAdapter;

public class ShopHomeClassfyViewHolder extends AppHolderAdapter.ViewHolder<MultipleView> {
    @BindView(R.id.popwin_good_name)
    TextView name;
    @BindView(R.id.popwin_good_bg)
    RelativeLayout bg;

    public ShopHomeClassfyAdapter adapter;

    public ShopHomeClassfyViewHolder(AppHolderAdapter adapter) {
        super(adapter);
        // The cast throws ClassCastException if this holder is built with any other
        // AppHolderAdapter subclass.
        this.adapter = (ShopHomeClassfyAdapter) adapter;
    }

    @Override
    protected void load(Context context, int position, View itemView, MultipleView multipleView) {
        name.setText(multipleView.name);
        // Each load installs a fresh listener on bg, so a recycled row always selects the entry it
        // currently shows.
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is always true here, whichever row is tapped.
                adapter.selectItem(multipleView,true);
            }
        });
    }

    @Override
    public int resourceId() {
        return R.layout.item_shop_classfy;
    }
}
