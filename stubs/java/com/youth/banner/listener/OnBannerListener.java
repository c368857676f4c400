// Stands in for com.youth.banner.listener.OnBannerListener (1.4): told which image of the banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
