/*
 * Callback handed a SelectedDate together with two DateBound values.
 */
package calendar.listener;

import ua.SelectedDate;

import va.DateBound;

public interface DateRangeListener {
    void onDateRangeChanged(SelectedDate selectedDate, DateBound dateBound, DateBound dateBound2);
}
