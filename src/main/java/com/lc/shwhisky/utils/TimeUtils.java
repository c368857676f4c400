/*
 * Converts between Unix timestamps and formatted date strings, splits a second count into days,
 * hours, minutes and seconds, and maps month numbers to Chinese numerals. The getStrTime methods
 * read a decimal string of seconds, scale it to milliseconds and format it in the default time
 * zone, each with its own pattern. getTime2 and getTime3 go the other way, parsing a date string
 * and returning epoch seconds as a string, or null when parsing fails. Each method builds its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.lc.shwhisky.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtils {

    /**
     * Keeps only the hour, minute and second of that instant in the default time zone on a 24-hour
     * clock; in a UTC zone 3600000 ms gives 01:00:00.
     */
    public static String getHMS(long millisecond){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millisecond);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String dateString = formatter.format(cal.getTime());
        return dateString;
    }

    public static String getStrTime3(String timeStamp) throws Exception {
        //例如：cc_time=1291778220
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Long.valueOf throws NumberFormatException on an empty or non-numeric string; the value
        // is taken as seconds, so 1291778220 becomes 1291778220000 ms before formatting.
        long lcc_time = Long.valueOf(timeStamp);
        String date = sdf.format(new Date(lcc_time * 1000L));
        return date;
    }

    public static String getStrTime(String timeStamp) {
        //例如：cc_time=1291778220
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Same seconds-to-milliseconds scaling as above, but this method declares no checked
        // exception, so a bad string surfaces as an unchecked NumberFormatException.
        long lcc_time = Long.valueOf(timeStamp);
        String date = sdf.format(new Date(lcc_time * 1000L));
        return date;
    }

    public static String getStrTime4(String timeStamp) throws Exception {
        //例如：cc_time=1291778220
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.valueOf(timeStamp);
        String date = sdf.format(new Date(lcc_time * 1000L));
        return date;
    }

    public static String getStrTime2(String timeStamp) {
        //2016-12-20 22:04
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time = Long.valueOf(timeStamp);
        String date = sdf.format(new Date(lcc_time * 1000L));
        return date;
    }

    /**
     * Parses a compact yyyyMMdd date as midnight in the default time zone; a parse failure is
     * printed and returns null, so callers must check for null.
     */
    public static String getTime2(String s) {
        String res;
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = simpleDateFormat2.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts);
            // Divides the milliseconds by 1000 to get seconds. For example, 1291778220000 becomes
            // "1291778220".
            res = String.valueOf(ts / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return res;
    }

    /**
     * Same as getTime2 but for a full yyyy-MM-dd HH:mm:ss string; input that does not match the
     * pattern returns null.
     */
    public static String getTime3(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts);
            res = String.valueOf(ts / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return res;
    }

    /**
     * Splits a count of seconds into the list [days, hours, minutes, seconds] by subtracting each
     * larger unit; 90061 gives 1 day, 25-24 = 1 hour, 1 minute and 1 second.
     */
    public static List<Long> getDistanceTime2(long time) {

        long day = time / (24 * 60 * 60);//long型  
        long hour = (time / (60 * 60)) - (day * 24);
        long min = ((time / 60) - (day * 24 * 60) - (hour * 60));
        long second = (time - (day * 24 * 60 * 60) - (hour * 60 * 60) - (min * 60));
        List<Long> date= new ArrayList<>();
        date.add(day);
        date.add(hour);
        date.add(min);
        date.add(second);
        return date;
    }

    /**
     * Wall-clock epoch milliseconds from a fresh Calendar.
     */
    public static long getCurrentTime(){

        return Calendar.getInstance().getTimeInMillis();

    }

    /**
     * dt is epoch milliseconds; format accepts the boxed value as a Number and returns the
     * four-digit year in the default time zone.
     */
    public static String getYear(long dt){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        return simpleDateFormat.format(dt);
    }

    /**
     * Maps 1 to 12 to the Chinese numeral for that month; any other value, including 0 and 13,
     * returns null.
     */
    public static String getMonth(int month){
        return month == 1 ? "一" : month == 2 ? "二" : month == 3 ? "三" : month == 4 ? "四" :
                                                month == 5 ? "五" : month == 6 ? "六" : month == 7 ? "七" :
                                                        month == 8 ? "八" : month == 9 ? "九" : month == 10 ? "十" :
                                                                month == 11 ? "十一" : month == 12 ? "十二" : null;
    }
}
