// Stands in for com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator (1.x): makes the footer of every layout that has none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
