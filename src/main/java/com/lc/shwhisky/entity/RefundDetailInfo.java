/*
 * Collects what a refund-detail screen needs: code, message, phone and an is_get_goods int, plus
 * one prebuilt recycler item per section, from the state and title rows through express,
 * amendment, money and address rows to the failure and bottom rows. None of the item fields is
 * initialized, so each section stays null unless it is assigned.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.AmendApplicationItem;
import com.lc.shwhisky.recycler.item.RefundDetailAddressItem;
import com.lc.shwhisky.recycler.item.RefundDetailBottomItem;
import com.lc.shwhisky.recycler.item.RefundDetailExpressItem;
import com.lc.shwhisky.recycler.item.RefundDetailExstateItem;
import com.lc.shwhisky.recycler.item.RefundDetailFailItem;
import com.lc.shwhisky.recycler.item.RefundDetailMoneyItem;
import com.lc.shwhisky.recycler.item.RefundDetailTitleItem;
import com.lc.shwhisky.recycler.item.RevokeAndChangeItem;

public class RefundDetailInfo {

    public int code;
    public String message;
    public String phone;
    public int is_get_goods;
    public RefundDetailExstateItem exstateItem;
    public RefundDetailTitleItem refundDetailTitleItem;
    public RevokeAndChangeItem revokeAndChangeItem;
    public RefundDetailExpressItem expressItem;
    public AmendApplicationItem amendApplicationItem;
    public RefundDetailMoneyItem moneyItem;
    public RefundDetailAddressItem addressItem;

    public RefundDetailFailItem failItem;
    public RefundDetailBottomItem bottomItem;
}
