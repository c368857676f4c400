package com.lc.shwhisky.listener;

/**
 * Changes of the store cart dialog's list: delete mode, select-all state, selected total, and the
 * end of a recount. Each is a no-op unless overridden.
 */
public abstract class ShopCarCallBack {

    public void onDeleteTypeChange(boolean isDelete) {
    }

    public void onSelectAllChange(boolean isSelectAll) {
    }

    public void onTotalChange(float total) {
    }

    public void onAccountingEnd() {
    }
}
