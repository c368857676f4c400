/*
 * Implements XBanner's info interface but returns null for both the URL and the title.
 */
package com.lc.shwhisky.entity;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

public class BannerEntity implements BaseBannerInfo {
    @Override
    public Object getXBannerUrl() {
        return null;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
