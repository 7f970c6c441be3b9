/*
 * Holds shared US-locale SimpleDateFormat instances and turns a timestamp into a label relative to
 * the device's current day. Today and yesterday show the localized word plus the time, earlier
 * days of this year show month, day and time, and older dates show the full slash date with
 * minutes. The formats are static, mutable fields shared by every caller. SimpleDateFormat is not
 * synchronized, so using one instance from several threads at once needs outside coordination.
 */
package app.ui;

import android.content.Context;

import com.obvitec.qa.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormats {
    public static SimpleDateFormat shortYearFormat;
    public static SimpleDateFormat slashDateFormat;
    public static SimpleDateFormat slashMinuteFormat;
    public static SimpleDateFormat minuteDateFormat;
    public static SimpleDateFormat secondFormat;
    public static SimpleDateFormat compactMinuteFormat;
    public static SimpleDateFormat isoDateFormat;
    public static SimpleDateFormat compactDateFormat;
    public static SimpleDateFormat timeFormat;
    public static SimpleDateFormat timeMinuteDateFormat;
    public static SimpleDateFormat monthDayTimeFormat;
    public static SimpleDateFormat timeSecondFormat;
    public static SimpleDateFormat slashSecondFormat;
    public static SimpleDateFormat yearFormat;


    static {
        // Locale.US keeps digits and separators fixed whatever the device language is.
        Locale en = Locale.US;
        shortYearFormat = new SimpleDateFormat("yy/MM/dd", en);
        slashDateFormat = new SimpleDateFormat("yyyy/MM/dd", en);
        slashMinuteFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", en);
        minuteDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", en);
        secondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", en);
        compactMinuteFormat = new SimpleDateFormat("yyyyMMddHHmm", en);
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", en);
        compactDateFormat = new SimpleDateFormat("yyyyMMdd", en);
        timeFormat = new SimpleDateFormat("HH:mm", en);
        timeMinuteDateFormat = new SimpleDateFormat("HH:mm MM/dd", en);
        monthDayTimeFormat = new SimpleDateFormat("MM/dd HH:mm", en);
        timeSecondFormat = new SimpleDateFormat("HH:mm:ss", en);
        slashSecondFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", en);
        yearFormat = new SimpleDateFormat("yyyy", en);
    }


    public static String formatRelativeTime(Context context, long timestamp) {
        String formatted;
        Calendar calendar = Calendar.getInstance();
        // Fields 11, 13, 12 and 14 are HOUR_OF_DAY, SECOND, MINUTE and MILLISECOND, so the
        // calendar now holds today's local midnight.
        calendar.set(11, 0);
        calendar.set(13, 0);
        calendar.set(12, 0);
        calendar.set(14, 0);
        long todayStart = calendar.getTimeInMillis();
        // Timestamps later than now also fall in this branch and are labelled as today.
        if (timestamp >= todayStart) {
            formatted = StringFormatter.format("%s %s", context.getString(R.string.today), timeFormat.format(new Date(timestamp)));
        } else if (timestamp >= todayStart - 86400000) {
            formatted = StringFormatter.format("%s %s", context.getString(R.string.yesterday), timeFormat.format(new Date(timestamp)));
        } else {
            // start of the current year
            calendar.set(Calendar.DAY_OF_YEAR, 1);
            if (timestamp >= calendar.getTimeInMillis()) {
                // A timestamp earlier this year, such as one in March at 09:05, becomes "03/14
                // 09:05".
                formatted = monthDayTimeFormat.format(new Date(timestamp));
            } else {
                formatted = slashMinuteFormat.format(new Date(timestamp));
            }
        }
        return formatted;
    }

    public static String formatRelativeDate(Context context, Date date) {
        // Delegates with the date's epoch milliseconds; date must not be null.
        return formatRelativeTime(context, date.getTime());
    }
}
