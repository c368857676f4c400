/*
 * Adds one page of BankCardItem to BaseModle's code and message. Neither result nor data is
 * created up front, so both may be null.
 */
package com.lc.shwhisky.entity;

import java.util.List;

public class BankCardResult extends BaseModle {


    public BankCardData result;

    public class BankCardData {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<BankCardItem> data;
    }
}
