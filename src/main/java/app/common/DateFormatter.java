/*
 * Turns a date into a short label based on how far back it lies. Today and yesterday show a word
 * plus the time, earlier dates in the current year show month, day and time, and older dates show
 * a full slash date. Each call builds a fresh calendar set to local midnight as the reference
 * point.
 */
package app.common;

import android.content.Context;

import com.obvitec.qa.R;

import main.CoreApplication;
import app.ui.DateFormats;
import app.ui.StringFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    private static final SimpleDateFormat fullDateFormat =
            new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);

    private static final SimpleDateFormat monthDayFormat =
            new SimpleDateFormat("MM/dd HH:mm", Locale.US);


    private static final Calendar calendar = Calendar.getInstance();

    public static String formatRelativeDate(Date date) {
        long timestamp = date.getTime();
        Calendar todayStart = getStartOfToday();
        long todayTimestamp = todayStart.getTimeInMillis();

        // Any moment at or after today's midnight, including later days, is labelled as today.
        if (timestamp >= todayTimestamp) {
            Context context = CoreApplication.getAppContext();
            String timePart = DateFormats.timeFormat.format(new Date(timestamp));
            return StringFormatter.format("%s %s", context.getString(R.string.time_constant_today), timePart);
        }

        // Within the previous day
        if (timestamp >= todayTimestamp - 86400000L) {
            Context context = CoreApplication.getAppContext();
            String timePart = DateFormats.timeFormat.format(new Date(timestamp));
            return StringFormatter.format("%s %s", context.getString(R.string.time_constant_yesterday), timePart);
        }

        // This reuses the midnight calendar; moving it to day 1 gives midnight on January 1 of
        // this year. A date from last month lands in this branch, while one from last year falls
        // through to the slash format.
        todayStart.set(Calendar.DAY_OF_YEAR, 1);
        if (timestamp >= todayStart.getTimeInMillis()) {
            return DateFormats.monthDayTimeFormat.format(new Date(timestamp));
        }

        return DateFormats.slashDateFormat.format(new Date(timestamp));
    }


    public static Calendar getStartOfToday(){
        return resetToMidnight(Calendar.getInstance());
    }
    /**
     * Mutates and returns the same calendar, so a caller that passes a shared instance sees it
     * changed.
     */
    public static Calendar resetToMidnight(Calendar calendar){
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
