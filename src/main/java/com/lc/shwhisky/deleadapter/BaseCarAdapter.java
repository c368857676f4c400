package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.listener.ShopCarCallBack;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the vlayout lists whose rows can be selected (to buy) or marked (in delete mode):
 * cart dialog, collections, history. Rows are zcx GoodItems; isSelect is the buy selection and
 * isDelete the delete mark.
 */
public abstract class BaseCarAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Item> l;
    public Context context;
    public boolean isDeleteType;
    private LayoutHelper layoutHelper = new LinearLayoutHelper();
    private ShopCarCallBack shopCarCallBack;

    public BaseCarAdapter(ArrayList<Item> l, Context context, VirtualLayoutManager layoutManager) {
        this.l = l == null ? new ArrayList<Item>() : l;
        this.context = context;
    }

    public interface OnSelectedCallBack {
        void onSelected(List<GoodItem> l, int count);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return l.size();
    }

    public List<Item> getList() {
        return l;
    }

    public void setList(List<Item> list) {
        List<Item> items = list == null ? new ArrayList<Item>() : new ArrayList<>(list);
        l.clear();
        l.addAll(items);
        notifyDataSetChanged();
        accounting();
    }

    public void setShopCarCallBack(ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    /**
     * Switches between buy mode and delete mode; the marks of the mode left are kept.
     */
    public void deleteType(boolean isDelete) {
        isDeleteType = isDelete;
        notifyDataSetChanged();
        if (shopCarCallBack != null) {
            shopCarCallBack.onDeleteTypeChange(isDelete);
        }
        accounting();
    }

    private boolean isMarked(GoodItem item) {
        return isDeleteType ? item.isDelete : item.isSelect;
    }

    private void mark(GoodItem item, boolean select) {
        if (isDeleteType) {
            item.isDelete = select;
        } else {
            item.isSelect = select;
        }
    }

    /**
     * Marks or unmarks every row in the current mode.
     */
    public void selectAll(boolean select) {
        for (Item item : l) {
            if (item instanceof GoodItem) {
                mark((GoodItem) item, select);
            }
        }
        notifyDataSetChanged();
        accounting();
    }

    public void goodSelect(GoodItem item, boolean select) {
        mark(item, select);
        accounting();
    }

    public void deleteGood(GoodItem item) {
        l.remove(item);
        if (item.shopItem != null) {
            item.shopItem.goods.remove(item);
        }
        notifyDataSetChanged();
        accounting();
    }

    /**
     * Recounts the marked rows: the total of price times number of the selected goods, and whether
     * every row is marked. Rows are redrawn so their checks follow the marks.
     */
    public void accounting() {
        float total = 0;
        boolean all = l.size() > 0;
        for (Item item : l) {
            if (!(item instanceof GoodItem)) {
                continue;
            }
            GoodItem goodItem = (GoodItem) item;
            if (isMarked(goodItem)) {
                if (!isDeleteType) {
                    total += goodItem.price * goodItem.number;
                }
            } else {
                all = false;
            }
        }
        notifyDataSetChanged();
        if (shopCarCallBack != null) {
            shopCarCallBack.onTotalChange(total);
            shopCarCallBack.onSelectAllChange(all);
            shopCarCallBack.onAccountingEnd();
        }
    }

    /**
     * Hands over the marked goods of the current mode and the number of pieces they hold.
     */
    public void getSelected(OnSelectedCallBack callBack) {
        List<GoodItem> list = new ArrayList<>();
        int count = 0;
        for (Item item : l) {
            if (item instanceof GoodItem && isMarked((GoodItem) item)) {
                list.add((GoodItem) item);
                count += Math.max(((GoodItem) item).number, 1);
            }
        }
        callBack.onSelected(list, count);
    }
}
