/*
 * Checks that DateFormatter.formatRelativeDate shows a date one year back as yyyy/MM/dd. The
 * expected text is formatted in the US locale from the same instant.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/** The relative dates the comment rows show. */
public class DateFormatterTest {

    @Test
    public void aDateFromAnEarlierYearShowsItsYear() {
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(lastYear.getTime()),
                DateFormatter.formatRelativeDate(lastYear.getTime()));
    }
}
