package com.ralrovel.learnpythonpro.util;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Type converters that let Room persist Date values as timestamps.
 */

public class DateTypeConverters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {

        // A value is milliseconds since the epoch. Null maps to null both ways, so nullable date
        // columns round-trip.
        return value == null ? null : new Date(value);

    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {

        return date == null ? null : date.getTime();
    }
}
