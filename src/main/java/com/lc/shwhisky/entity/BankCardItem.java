/*
 * One bank card's id, number, bank, owner, remark and encoded number; Serializable for Java
 * serialization.
 */
package com.lc.shwhisky.entity;

import java.io.Serializable;

public class BankCardItem implements Serializable {

    public String card_id;
    //银行卡号
    public String card_number;
    // 银行名称
    public String card_bank_name;
    // 持卡人
    public String card_bank_owner;
    public String card_remark;
    public String card_number_enc;
}
