/*
 * Binds a shop's footer on the confirm-order list and writes the buyer's note back into the bound
 * item as it is typed. The text watcher added once in the constructor copies every edit into the
 * field item. load replaces that field only after filling the views, so the watcher never writes
 * one row's text into another row's item.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.InvoiceOrderBottomItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Bottom of a shop on the confirm-order page: its freight and the buyer's note (message).
 */
public class InvoiceOrderBottomView extends ViewHolder<InvoiceOrderBottomItem> {
    private final TextView freight;
    private final EditText message;
    /**
     * The item that edits are written to; it is null while load fills the views.
     */
    private InvoiceOrderBottomItem item;

    public InvoiceOrderBottomView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        freight = (TextView) itemView.findViewById(R.id.invoice_order_bottom_freight);
        message = (EditText) itemView.findViewById(R.id.invoice_order_bottom_message);
        if (message != null)
            message.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (item != null)
                        item.message = s.toString();
                }
            });
    }

    @Override
    public int resourceId() {
        return R.layout.item_invoice_order_bottom;
    }

    @Override
    public void load(int position, InvoiceOrderBottomItem item) {
        // Cleared first because message.setText below fires afterTextChanged. If the old item were
        // still set, a recycled row would copy the new item's note into the previous item.
        this.item = null;
        freight.setText("运费 ¥" + item.freight);
        message.setText(item.message);
        this.item = item;
    }
}
