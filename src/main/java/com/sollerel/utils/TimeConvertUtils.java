package com.sollerel.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Converts server timestamps, which are in UTC, to the device's time zone.
 */
public class TimeConvertUtils {

    /**
     * Parses dateTime with inputFormat as UTC and formats it with outputFormat in the local zone.
     * Throws when the text does not parse or a format is null or invalid; DateUtils relies on that
     * to retry with its default format.
     */
    public static String dateTimeConvertServertToLocal(String dateTime, String inputFormat, String outputFormat) {
        SimpleDateFormat serverFormat = new SimpleDateFormat(inputFormat);
        serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = serverFormat.parse(dateTime);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + dateTime, e);
        }
        SimpleDateFormat localFormat = new SimpleDateFormat(outputFormat);
        localFormat.setTimeZone(TimeZone.getDefault());
        return localFormat.format(date);
    }
}
