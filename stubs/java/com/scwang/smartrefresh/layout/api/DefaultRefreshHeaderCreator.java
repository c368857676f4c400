// Stands in for com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator (1.x): makes the header of every layout that has none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
