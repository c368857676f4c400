// Stands in for the zcx helper library's number formatter (com.zcx.helper.util.UtilFormat).
package com.zcx.helper.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UtilFormat {

    private static final UtilFormat INSTANCE = new UtilFormat();

    public static UtilFormat getInstance() {
        return INSTANCE;
    }

    /** A price with two decimals, rounded half up: 12.5 gives "12.50". */
    public String formatPrice(double price) {
        return new BigDecimal(String.valueOf(price)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
