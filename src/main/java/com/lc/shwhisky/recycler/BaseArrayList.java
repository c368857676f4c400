/*
 * Holds list items that show goods and shops either one per row or paired two per row. In paired
 * mode, add(obj, isAdd) buffers GoodItem and ShopItem objects into a GoodsItem or ShopsItem holder
 * of at most two. The holder is appended when a third object arrives or when isAdd marks the last
 * one, and the two buffers carry state between calls. form(isForm, onForm) sets the mode, then
 * rebuilds the contents in UtilAsyHandler's doHandler. doComplete swaps in the result and calls
 * finish.
 */
package com.lc.shwhisky.recycler;

import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.lc.shwhisky.recycler.item.ShopItem;
import com.lc.shwhisky.recycler.item.ShopsItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.util.UtilAsyHandler;

import java.util.ArrayList;
import java.util.List;

public class BaseArrayList extends ArrayList<Item> {

    private boolean isForm;

    private GoodsItem goodsItem;
    private ShopsItem shopsItem;

    /**
     * Always returns false. In paired mode, objects that are neither GoodItem nor ShopItem are not
     * added.
     */
    public boolean add(Item obj, boolean isAdd) {
        if (isForm) {
            add(obj);
        } else {
            if (obj instanceof GoodItem) {
                if (goodsItem == null) {
                    goodsItem = new GoodsItem();
                }
                // Trace with isAdd false: the first good creates a holder [1] and the second makes
                // it [1,2]. The third finds size 2, so [1,2] is appended and a new holder [3]
                // starts. With isAdd true on the third, [3] is appended too and the buffer resets.
                if (goodsItem.list.size() == 2) {
                    add(goodsItem);
                    goodsItem = new GoodsItem();
                }
                goodsItem.list.add(obj);

                if (isAdd) {
                    add(goodsItem);
                    goodsItem = null;
                }
            } else if (obj instanceof ShopItem) {
                if (shopsItem == null) {
                    shopsItem = new ShopsItem();
                }
                if (shopsItem.list.size() == 2) {
                    add(shopsItem);
                    shopsItem = new ShopsItem();
                }
                shopsItem.list.add(obj);

                if (isAdd) {
                    add(shopsItem);
                    shopsItem = null;
                }
            }
        }
        return false;
    }

    public void form(boolean isForm, OnForm onForm) {
        form(isForm);
        new UtilAsyHandler<List<Item>>() {

            @Override
            protected List<Item> doHandler() {
                BaseArrayList tempList = new BaseArrayList();
                // clone gives a shallow copy. Items that are not converted stay in it at their
                // positions, while converted ones are removed and re-added later.
                List<Item> cloneList = (List<Item>) BaseArrayList.this.clone();

                // Unpacks each GoodsItem into its first two goods, and other types fail the cast
                // and are skipped. A holder with one good still contributes that good, because
                // get(1) throws only after get(0) was added.
                if (isForm) {
                    for (int i = 0; i < BaseArrayList.this.size(); i++) {
                        try {
                            GoodsItem temp = (GoodsItem) BaseArrayList.this.get(i);
                            cloneList.remove(temp);

                            tempList.add(temp.list.get(0));
                            tempList.add(temp.list.get(1));
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // tempList is a new BaseArrayList whose isForm is false, so its add pairs the
                    // goods. The last-index flag flushes the final holder only when the last
                    // element is a GoodItem.
                    for (int i = 0; i < BaseArrayList.this.size(); i++) {
                        try {
                            GoodItem temp = (GoodItem) BaseArrayList.this.get(i);
                            cloneList.remove(temp);

                            tempList.add(temp, i == BaseArrayList.this.size() - 1);
                        } catch (Exception e) {
                        }
                    }
                    // Appends a half-filled holder left in the buffer, for example when the list
                    // ends with a non-GoodItem.
                    if (tempList.goodsItem != null) {
                        tempList.add(tempList.goodsItem);
                        tempList.goodsItem = null;
                    }
                }
                // Converted rows go after all unconverted items, not back into their original
                // places.
                cloneList.addAll(tempList);

                return cloneList;
            }

            @Override
            protected void doComplete(List<Item> sult) {
                // Contents are replaced only after the rebuild, and onForm.finish runs after the
                // list is updated.
                BaseArrayList.this.clear();
                BaseArrayList.this.addAll(sult);

                onForm.finish();
            }
        };
    }

    /**
     * Only sets the mode used by later add calls. It does not regroup entries already in the list.
     */
    public void form(boolean isForm) {
        this.isForm = isForm;
    }

    public interface OnForm {
        void finish();
    }
}
