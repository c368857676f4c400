package com.lc.shwhisky.eventbus;

/**
 * 描述：银行卡列表 用于 选择 银行卡
 */
public class BankCardEvent {
    /**
     * Defaults to an empty string, so readers get a non-null value unless null is assigned later.
     */
    public String cardNumber = "";
}
