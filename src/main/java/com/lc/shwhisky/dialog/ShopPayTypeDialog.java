/*
 * Bottom sheet for choosing a pay method per shop, with the whole view built in the constructor.
 * The adapter reports each pick through OnChange, which writes payType onto the shop object and
 * remembers that shop. The complete button then passes the remembered shop to the abstract
 * onComplete. The shops come from the item passed in, so their payType has already changed by the
 * time onComplete runs.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.ShopPayTypeAdapter;
import com.lc.shwhisky.recycler.item.OrderShopItem;
import com.lc.shwhisky.recycler.item.ShopPayLineItem;
import com.lc.shwhisky.recycler.item.ShopPayTypeItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式: one row per shop of the order (online pay or cash on delivery), separated by lines. A
 * pick is written to the shop's payType; "完成" hands the last shop changed (null when none) to
 * onComplete.
 */
public abstract class ShopPayTypeDialog extends BaseDialog {

    private ShopPayTypeItem shopPayTypeItem;
    private ShopPayTypeAdapter adapter;
    /**
     * Only the latest pick is kept: changing two shops reports just the second.
     */
    private OrderShopItem changed;

    public ShopPayTypeDialog(Context context, ShopPayTypeItem shopPayTypeItem) {
        super(context);
        this.shopPayTypeItem = shopPayTypeItem;
        // Content is set in the constructor rather than in onCreate, so notifyList and
        // setWholesaler work before the dialog is shown.
        setContentView(R.layout.dialog_shop_pay_type);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.shop_pay_type_dialog_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new ShopPayTypeAdapter(context, new ShopPayTypeAdapter.OnChange() {
            @Override
            public void onType(OrderShopItem shop, String payType) {
                shop.payType = payType;
                changed = shop;
            }
        }));
        findViewById(R.id.shop_pay_type_dialog_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onComplete(changed);
                // Cleared after reporting, so a later completion with no new pick passes null.
                changed = null;
            }
        });
        notifyList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        setCanceledOnTouchOutside(true);
    }

    /**
     * Rebuilds the rows from the shops of the pay-type item.
     */
    public void notifyList() {
        List<Item> rows = new ArrayList<>();
        if (shopPayTypeItem != null) {
            for (Item item : shopPayTypeItem.list) {
                if (item instanceof OrderShopItem) {
                    // A line goes before every shop except the first, so three shops give shop,
                    // line, shop, line, shop; items of other types are skipped.
                    if (!rows.isEmpty()) {
                        rows.add(new ShopPayLineItem());
                    }
                    rows.add(item);
                }
            }
        }
        adapter.setList(rows);
        adapter.notifyDataSetChanged();
    }

    /**
     * Wholesaler flag of the order ("0" hides cash on delivery), applied to every shop.
     */
    public void setWholesaler(String wholesaler) {
        if (shopPayTypeItem == null) {
            return;
        }
        // Each shop gets the flag as well, so every row's own item carries it.
        shopPayTypeItem.wholesaler = wholesaler;
        for (Item item : shopPayTypeItem.list) {
            if (item instanceof OrderShopItem) {
                ((OrderShopItem) item).wholesaler = wholesaler;
            }
        }
        // Only redraws; no rows are added or removed.
        adapter.notifyDataSetChanged();
    }

    public abstract void onComplete(OrderShopItem orderShopItem);
}
