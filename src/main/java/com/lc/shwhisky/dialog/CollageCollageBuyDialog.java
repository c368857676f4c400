package com.lc.shwhisky.dialog;

import android.content.Context;

import com.lc.shwhisky.recycler.item.GoodTitleItem;
import com.lc.shwhisky.utils.MoneyUtils;

/**
 * 我要拼团: the spec dialog's buy at the group price, as a group order. The goods is handed on as a
 * copy that is sold in a group only (not as a rush or promotion goods), so price lookups of the
 * chosen spec return its group price, and the buy makes a group order.
 */
public class CollageCollageBuyDialog extends GoodAttributeDialog {

    public CollageCollageBuyDialog(Context context) {
        super(context);
        groupBuy = true;
    }

    @Override
    public void addData(Object... objects) {
        for (int i = 0; i < objects.length; i++) {
            if (objects[i] instanceof GoodTitleItem) {
                objects[i] = groupOnly((GoodTitleItem) objects[i]);
            }
        }
        super.addData(objects);
        if (goodTitleItem != null && goodTitleItem.is_group && goodTitleItem.group_price != null && !goodTitleItem.group_price.isEmpty()) {
            mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.group_price, 0.8f));
            mGoodAttributeKucun.setText("(" + goodTitleItem.group_num + "人团 库存" + goodTitleItem.goods_number + ")");
        }
    }

    private static GoodTitleItem groupOnly(GoodTitleItem item) {
        GoodTitleItem copy = CollageSingleBuyDialog.copyOf(item);
        copy.is_limit = false;
        copy.is_promotion = 0;
        return copy;
    }
}
