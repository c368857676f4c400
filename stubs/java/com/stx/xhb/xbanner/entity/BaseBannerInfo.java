// Stands in for com.stx.xhb.xbanner.entity.BaseBannerInfo: what an XBanner page supplies, its image and its title.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
