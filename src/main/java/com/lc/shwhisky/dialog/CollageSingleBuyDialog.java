package com.lc.shwhisky.dialog;

import android.content.Context;

import com.lc.shwhisky.recycler.item.GoodTitleItem;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 单独购买 of a group-buy goods: the spec dialog's buy-now at the normal price. The goods is handed
 * on as a copy that is not flagged as group buy, so price lookups ask for the normal price and
 * the page's own item stays as it is.
 */
public class CollageSingleBuyDialog extends GoodAttributeDialog {

    public CollageSingleBuyDialog(Context context) {
        super(context);
    }

    @Override
    public void addData(Object... objects) {
        for (int i = 0; i < objects.length; i++) {
            if (objects[i] instanceof GoodTitleItem) {
                objects[i] = single((GoodTitleItem) objects[i]);
            }
        }
        super.addData(objects);
    }

    private static GoodTitleItem single(GoodTitleItem item) {
        GoodTitleItem copy = copyOf(item);
        copy.is_group = false;
        return copy;
    }

    /** A copy of the page's goods, whose flags a spec dialog may change. */
    static GoodTitleItem copyOf(GoodTitleItem item) {
        GoodTitleItem copy = new GoodTitleItem();
        try {
            for (Field field : GoodTitleItem.class.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.set(copy, field.get(item));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }
}
