// Stands in for the zcx helper library's fragment switch callback (com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack).
package com.zcx.helper.fragment.navigation;

/** Told which fragment, at which position, a NavigationManager has just shown. */
public interface OnNavigationChangeCallBack {
    void onNavigationChange(Object fragment, int position);
}
