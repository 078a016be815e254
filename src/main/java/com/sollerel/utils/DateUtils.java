/*
 * Static date helpers built on TimeConvertUtils conversions and SimpleDateFormat, with "y-MM-dd
 * kk:mm:ss" as the default pattern. getTimeAgo converts a timestamp, parses it through getDate,
 * measures whole minutes back from now with getTimeDistanceInMinutes, and maps that count to a
 * localized phrase plus a suffix.
 */
package com.sollerel.utils;

import android.content.Context;
import android.util.Pair;

import com.sollerel.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * params[0] is passed as the value and params[1] as the last argument, with the default
     * pattern between them. Fewer than two params throw ArrayIndexOutOfBoundsException.
     */
    public static String getDateInFormat(String... params) {

        return TimeConvertUtils.dateTimeConvertServertToLocal(params[0], "y-MM-dd kk:mm:ss", params[1]);
    }

    /**
     * Needs five params: [1] and [3] are the start value and its pattern, [2] and [4] are the end
     * value and its pattern, and [0] goes last in every conversion. Each failed attempt falls back
     * to the default pattern, first for the end only, then for both. The last attempt is not
     * caught, so its exception reaches the caller.
     */
    public static Pair<String, String> mergeDateInFormat(String... params) {

        String startDate = "";
        String endDate = "";

        try {
            startDate = TimeConvertUtils.dateTimeConvertServertToLocal(params[1], params[3], params[0]);
            endDate = TimeConvertUtils.dateTimeConvertServertToLocal(params[2], params[4], params[0]);
        } catch (Exception e) {
            try {

                startDate = TimeConvertUtils.dateTimeConvertServertToLocal(params[1], params[3], params[0]);
                endDate = TimeConvertUtils.dateTimeConvertServertToLocal(params[2], "y-MM-dd kk:mm:ss", params[0]);
            } catch (Exception e1) {
                e1.printStackTrace();
                startDate = TimeConvertUtils.dateTimeConvertServertToLocal(params[1], "y-MM-dd kk:mm:ss", params[0]);
                endDate = TimeConvertUtils.dateTimeConvertServertToLocal(params[2], "y-MM-dd kk:mm:ss", params[0]);
            }
        }

        return Pair.create(startDate, endDate);
    }

    public static Date getDate(String... params) {

        // In this pattern kk is hour of day 1 to 24, so midnight is written as 24.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("y-MM-dd kk:mm:ss");

        // params[2], when present and non-null, replaces the pattern; params[1] is never read. For
        // example getDate(s, x, "dd/MM") parses s with "dd/MM".
        if (params.length > 2) {

            if (params[2] != null)
                simpleDateFormat = new SimpleDateFormat(params[2]);
        }

        try {
            // Text that does not parse gives null instead of an exception.
            return simpleDateFormat.parse(params[0]);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Returns null for a null timestamp and for a parsed time that is in the future or not after
     * the epoch. If the converted text does not parse, getDate returns null and date.getTime()
     * throws NullPointerException.
     */
    public static String getTimeAgo(String timeStamp, Context context) {

        if (timeStamp == null) {
            return null;
        }

        String format = "yyyy-MM-dd kk:mm:ss";
        timeStamp = TimeConvertUtils.dateTimeConvertServertToLocal(timeStamp, format, "y-MM-dd kk:mm:ss");

        Date date = getDate(timeStamp);
        long timeStampLong = date.getTime();

        if (timeStampLong > currentDate().getTime() || timeStampLong <= 0) {
            return null;
        }

        String timeAgo = null;
        // Buckets by whole minutes, e.g. 150 gives 150/60 = 2 hours, 3000 gives 3000/1440 = 2
        // days, and 100000 gives 100000/43200 = 2 months. The divisions are integer divisions, so
        // Math.round has nothing left to round and the result is truncated.
        int timeDistance = getTimeDistanceInMinutes(timeStampLong);

        // A distance of 0 shows the minute unit with no number.
        if (timeDistance == 0) {
            timeAgo = context.getResources().getString(R.string.date_util_unit_minute);
        } else if (timeDistance == 1) {
            timeAgo = "1 " + context.getResources().getString(R.string.date_util_unit_minute);
        } else if (timeDistance >= 2 && timeDistance <= 44) {
            timeAgo = timeDistance + " " + context.getResources().getString(R.string.date_util_unit_minutes);
        } else if (timeDistance >= 45 && timeDistance <= 89) {
            timeAgo = context.getResources().getString(R.string.date_util_unit_an_hour);
        } else if (timeDistance >= 90 && timeDistance <= 1439) {
            timeAgo = (Math.round(timeDistance / 60)) + " " + context.getResources().getString(R.string.date_util_unit_hours);
        } else if (timeDistance >= 1440 && timeDistance <= 2519) {
            timeAgo = "1 " + context.getResources().getString(R.string.date_util_unit_day);
        } else if (timeDistance >= 2520 && timeDistance <= 43199) {
            timeAgo = (Math.round(timeDistance / 1440)) + " " + context.getResources().getString(R.string.date_util_unit_days);
        } else if (timeDistance >= 43200 && timeDistance <= 86399) {
            timeAgo = context.getResources().getString(R.string.date_util_unit_a_month);
        } else if (timeDistance >= 86400 && timeDistance <= 525599) {
            timeAgo = (Math.round(timeDistance / 43200)) + " " + context.getResources().getString(R.string.date_util_unit_months);
        } else if (timeDistance >= 525600 && timeDistance <= 655199) {
            // Both this range and the next, 525600 to 914399 minutes in total, give the
            // single-year phrase.
            timeAgo = context.getResources().getString(R.string.date_util_unit_a_year);
        } else if (timeDistance >= 655200 && timeDistance <= 914399) {
            timeAgo = context.getResources().getString(R.string.date_util_unit_a_year);
        } else if (timeDistance >= 914400 && timeDistance <= 1051199) {
            // This string starts with a space, unlike the other phrases.
            timeAgo = " 2 " + context.getResources().getString(R.string.date_util_unit_years);
        } else {
            // Beyond 1051199 minutes the count is truncated, e.g. 1100000 / 525600 gives 2 years.
            timeAgo = (Math.round(timeDistance / 525600)) + " " + context.getResources().getString(R.string.date_util_unit_years);
        }

        // The suffix follows every bucket after one space.
        timeAgo += " " + context.getResources().getString(R.string.date_util_suffix);
        return timeAgo;
    }

    /**
     * Returns the current moment from a default-zone Calendar.
     */
    public static Date currentDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * The absolute difference is used, so past and future times give the same count. Milliseconds
     * become whole minutes by integer division, e.g. 125000 ms gives 125 s and then 2 minutes.
     * Math.round resolves to its float overload here and returns an int.
     */
    private static int getTimeDistanceInMinutes(long time) {
        long timeDistance = currentDate().getTime() - time;
        return Math.round((Math.abs(timeDistance) / 1000) / 60);
    }
}
