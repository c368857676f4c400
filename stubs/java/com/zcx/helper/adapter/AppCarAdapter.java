// Stands in for the zcx helper library's shopping-cart adapter (com.zcx.helper.adapter.AppCarAdapter).
package com.zcx.helper.adapter;

import android.content.Context;

import java.util.List;

/**
 * The cart: shops with their goods lines. Selection works on isSelect, or on isDelete while in
 * delete mode; accounting() totals the selected goods and reports to onAccounting.
 */
public class AppCarAdapter extends AppRecyclerAdapter<CarItem> {

    boolean deleteMode;

    public AppCarAdapter(Context context) {
        super(context);
    }

    /** Switches between buying (isSelect) and deleting (isDelete) selection. */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    /** Selects a goods line; its shop is selected when all its lines are. */
    public void goodSelect(GoodItem item, boolean select) {
        mark(item, select);
        ShopItem shop = item.shopItem;
        if (shop != null) {
            boolean all = true;
            for (GoodItem good : shop.goods) {
                all &= marked(good);
            }
            mark(shop, all);
        }
        notifyDataSetChanged();
        accounting();
    }

    /** Selects a shop and all its goods lines. */
    public void shopSelect(ShopItem item, boolean select) {
        mark(item, select);
        for (GoodItem good : item.goods) {
            mark(good, select);
        }
        notifyDataSetChanged();
    }

    /** Totals price * number and the count of the selected goods lines (the list may hold other rows too). */
    public void accounting() {
        float total = 0;
        int number = 0;
        boolean all = true;
        boolean any = false;
        for (Object item : (List<?>) getList()) {
            if (item instanceof GoodItem && ((GoodItem) item).shopItem != null) {
                GoodItem good = (GoodItem) item;
                any = true;
                if (marked(good)) {
                    total += good.price * good.number;
                    number += good.number;
                } else {
                    all = false;
                }
            }
        }
        onAccounting(total, number, any && all);
    }

    /** The totals of the selection; allSelected when every goods line is selected. */
    public void onAccounting(float total, int number, boolean allSelected) {
    }

    /** Removes a goods line from the list and its shop; an emptied shop goes too. */
    public void deleteGood(GoodItem item) {
        getList().remove(item);
        ShopItem shop = item.shopItem;
        if (shop != null) {
            shop.goods.remove(item);
            boolean empty = true;
            for (GoodItem good : shop.goods) {
                empty &= !getList().contains(good);
            }
            if (empty) {
                getList().remove(shop);
                for (GoodItem good : shop.goods) {
                    getList().remove(good);
                }
            }
        }
        notifyDataSetChanged();
        accounting();
    }

    private boolean marked(CarItem item) {
        return deleteMode ? item.isDelete : item.isSelect;
    }

    private void mark(CarItem item, boolean select) {
        if (deleteMode) {
            item.isDelete = select;
        } else {
            item.isSelect = select;
        }
    }
}
