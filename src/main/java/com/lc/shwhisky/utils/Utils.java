package com.lc.shwhisky.utils;

import android.content.Context;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    /**
     * dp to pixels for the screen density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Height of the screen in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * True for the first tap and for every tap a second or more after the last accepted one, so
     * a double tap sends one request.
     */
    public static boolean notFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * An amount with two decimals: "12.5" gives "12.50". Text that is no number comes back as it
     * is.
     */
    public static String money2points(String money) {
        if (money == null) {
            return "";
        }
        try {
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /**
     * A label in the given colour followed by the value and an end text in the view's own
     * colour. The texts are HTML-escaped, so they show literally.
     */
    public static Spanned getHtmlTextview(Context context, String color, String label, String value, String end) {
        String html = "<font color=\"" + color + "\">" + TextUtils.htmlEncode(String.valueOf(label)) + "</font>"
                + TextUtils.htmlEncode(String.valueOf(value)) + TextUtils.htmlEncode(String.valueOf(end));
        return Html.fromHtml(html.replace("\t", "&#9;"));
    }

    /**
     * A resident ID card number: 15 digits, or 17 digits and a check character (digit or X)
     * that matches the GB 11643 weighted sum, with a valid birth date.
     */
    public static boolean isLegalCardId(String id) {
        if (id == null) {
            return false;
        }
        id = id.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            return validDate("19" + id.substring(6, 12));
        }
        if (!id.matches("\\d{17}[0-9X]") || !validDate(id.substring(6, 14))) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static boolean validDate(String yyyyMMdd) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            return format.format(format.parse(yyyyMMdd)).equals(yyyyMMdd);
        } catch (java.text.ParseException e) {
            return false;
        }
    }
}
