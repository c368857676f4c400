package com.lc.shwhisky.view.homebanner;

/**
 * Makes a new page holder for each page of a HomeBannerView.
 */
public interface MYHolderCreator<VH extends MYViewHolder> {

    VH createViewHolder();
}
