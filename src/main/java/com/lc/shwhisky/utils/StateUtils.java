package com.lc.shwhisky.utils;

/**
 * Text of a goods row's after-sale state. A goods status is the order status with an after-sale
 * suffix: "2" is plain, "2.1" a closed or refused application (refund may be asked again),
 * "2.2" refund in progress and "2.3" refunded; the order list drops x.2 and x.3 goods from
 * evaluation.
 */
public class StateUtils {

    public static String getStateTitle(String status) {
        if (status == null || !status.contains(".")) {
            return "";
        }
        switch (status.substring(status.indexOf('.') + 1)) {
            case "1":
                return "售后关闭";
            case "2":
                return "退款中";
            case "3":
                return "退款成功";
            default:
                return "";
        }
    }
}
