/*
 * Callback handed the SelectedDate whenever a selection is reported.
 */
package calendar.listener;

import ua.SelectedDate;

public interface DateSelectListener {
    void onDateSelected(SelectedDate selectedDate);
}
