package com.lc.shwhisky.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price texts. The callers pass the price with its "¥" sign in front ("¥" + price); the styled
 * variants shrink the sign and/or the decimal part by the given factor.
 */
public class MoneyUtils {

    private static final String SYMBOL = "¥";

    /**
     * Yuan to fen for WeChat Pay, whose total_fee is a whole number of fen: "12.5" gives 1250,
     * "0.01" gives 1. A text that is no number throws NumberFormatException.
     */
    public static int getWXPrice(String money) {
        return new BigDecimal(money.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * Drops a zero decimal part and trailing zeros: "10.00" gives "10", "0.00" gives "0",
     * "9.50" gives "9.5". Text without a dot comes back as it is; null gives "".
     */
    public static String clearD(String money) {
        if (money == null) {
            return "";
        }
        String s = money.trim();
        if (!s.contains(".")) {
            return s;
        }
        while (s.endsWith("0")) {
            s = s.substring(0, s.length() - 1);
        }
        if (s.endsWith(".")) {
            s = s.substring(0, s.length() - 1);
        }
        return s.isEmpty() ? "0" : s;
    }

    /**
     * Replaces every occurrence of from by to, e.g. "2020-01-02" to "2020.01.02"; null gives "".
     */
    public static String ChangeLineToPoint(String text, String from, String to) {
        return text == null ? "" : text.replace(from, to);
    }

    /**
     * Strikes the text through, for an original price next to a sale price.
     */
    public static void setLine(TextView textView) {
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * A count badge: hidden at 0 or below, "99+" above 99, otherwise the number.
     */
    public static void setmessage(TextView textView, int number) {
        if (number <= 0) {
            textView.setText("0");
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(number > 99 ? "99+" : String.valueOf(number));
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Colours length characters from start in the given colour resource; the range is cut to the
     * text, e.g. ("还差3人", 2, 1) colours the "3".
     */
    public static SpannableString setMiddleRedColor(Context context, String text, int start, int length, int colorRes) {
        SpannableString span = new SpannableString(text);
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(start + length, text.length()));
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The price with two decimals after its sign: "¥9.9" gives "¥9.90". A text whose amount is no
     * number comes back unchanged.
     */
    public static String setMoneyAndSymbol(String text) {
        if (text == null) {
            return "";
        }
        int sign = text.indexOf(SYMBOL);
        String amount = text.substring(sign + 1).trim();
        try {
            return text.substring(0, sign + 1) + new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /**
     * As setMoneyAndSymbol(text); the result is plain text, which carries no size, so the factor
     * is not applied.
     */
    public static String setMoneyAndSymbol(String text, float size) {
        return setMoneyAndSymbol(text);
    }

    /**
     * Sign and decimal part at size times the text size, the yuan in bold: "¥99.50" shows a big
     * bold "99" between a small "¥" and a small ".50".
     */
    public static SpannableString setMoneyAndSymbol2(String text, float size) {
        SpannableString span = shrink(text, size, true, true);
        int from = text.startsWith(SYMBOL) ? 1 : 0;
        int dot = text.indexOf('.');
        int to = dot < 0 ? text.length() : dot;
        if (to > from) {
            span.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * A sale price: sign and decimal part at size times the text size.
     */
    public static SpannableString setSalemoney(String text, float size) {
        return shrink(text, size, true, true);
    }

    /**
     * Only the leading sign at size times the text size.
     */
    public static SpannableString setSymbol(String text, float size) {
        return shrink(text, size, true, false);
    }

    /**
     * An amount without sign: the decimal part at size times the text size.
     */
    public static SpannableString setMoney(String money, float size) {
        return shrink(String.valueOf(money), size, false, true);
    }

    /**
     * As setMoney; used for bargain prices.
     */
    public static SpannableString setMoney2(String money, float size) {
        return shrink(String.valueOf(money), size, false, true);
    }

    /**
     * A total such as "合计: ¥73.00": the part from the sign on in the theme colour and larger.
     * The text itself is unchanged, so callers can read the amount back after the sign.
     */
    public static SpannableString setMoney3(String text, Context context) {
        SpannableString span = new SpannableString(text);
        int sign = text.indexOf(SYMBOL);
        if (sign >= 0) {
            String main = BaseApplication.BasePreferences.getMainTextColorString();
            int color = TextUtils.isEmpty(main) ? context.getResources().getColor(R.color.main_color) : Color.parseColor(main);
            span.setSpan(new ForegroundColorSpan(color), sign, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(1.2f), sign + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    private static SpannableString shrink(String text, float size, boolean symbol, boolean decimals) {
        SpannableString span = new SpannableString(text);
        if (symbol && text.startsWith(SYMBOL)) {
            span.setSpan(new RelativeSizeSpan(size), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int dot = text.indexOf('.');
        if (decimals && dot >= 0) {
            span.setSpan(new RelativeSizeSpan(size), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
