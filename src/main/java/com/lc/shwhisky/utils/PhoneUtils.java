/*
 * Static helpers for phone numbers: masking the middle digits, checking presence and length with a
 * toast, matching a regex and stripping +86 and any non-digits.
 */
package com.lc.shwhisky.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * 手机号正则表达式(精确)
     */
    public static final String REGEX_MOBILE_EXACT = "^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(16[5,6])|(17[1,3-8])|(18[0-9])|(19[8,9]))\\d{8}|((1705)|(1709))\\d{7}$";

    public static String getAsteriskPhone(String phone) {
        // Input longer than ten characters keeps indices 0-2 and index 7 onward, so "13812345678"
        // becomes "138****5678". Shorter input is returned as is, and null throws
        // NullPointerException.
        if (phone.length() > 10) {
            String start = phone.substring(0, 3);
            String end = phone.substring(7, phone.length());
            return start + "****" + end;
        }
        return phone;
    }

    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (phone.length() < 11) {
            ToastUtils.showShort("手机号位数不足");
            return false;
        } else
            return true;
    }

    public static boolean isPhone(String regex, CharSequence num) {
        return null != num && num.length() > 0 && Pattern.matches(regex, num);
    }

    /**
     * 格式化手机号
     * <p>
     * 去除手机号中+86以及非数字字符
     */
    public static String formatPhoneNum(String phoneNum) {
        String pat = "(\\+86)|[^0-9]";
        // The alternation tries "+86" before single characters, so the prefix is removed as a
        // whole, and "+86 138-1234-5678" becomes "13812345678".
        return Pattern.compile(pat).matcher(phoneNum).replaceAll("");
    }

}
