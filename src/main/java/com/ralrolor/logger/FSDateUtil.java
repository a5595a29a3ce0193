/*
 * Converts between strings and Dates with a pattern, using an English-locale SimpleDateFormat
 * created on each call. Empty input, or a parse or format that fails, logs the message and returns
 * null.
 */
package com.ralrolor.logger;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FSDateUtil {
    private static final String TAG = "FSDateUtil";

    public static Date convertStringToDate(String dateString, String dateFormat) {
        if (!TextUtils.isEmpty(dateString) && !TextUtils.isEmpty(dateFormat)) {
            try {
                // A fresh formatter on each call avoids sharing SimpleDateFormat, which is not
                // thread-safe. An invalid pattern throws from the constructor and is caught by the
                // same handler.
                return new SimpleDateFormat(dateFormat, Locale.ENGLISH).parse(dateString);
            } catch (Exception ex) {
                FSLogger.logError(TAG, ex.getMessage());
            }
        }
        return null;
    }

    public static String convertDateToString(Date date, String dateFormat) {
        if (null != date && !TextUtils.isEmpty(dateFormat)) {
            try {
                return new SimpleDateFormat(dateFormat, Locale.ENGLISH).format(date);
            } catch (Exception ex) {
                FSLogger.logError(TAG, ex.getMessage());
            }
        }
        return null;
    }
}
