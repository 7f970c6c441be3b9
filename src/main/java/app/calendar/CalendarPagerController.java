/*
 * Declares what a calendar pager exposes: the current page's dates and checked dates, a resettable
 * pivot date, scrolling, and finding a date's index.
 */
package app.calendar;

import java.util.List;

import date.CalendarDate;

public interface CalendarPagerController {
    CalendarDate getCurrPagerFirstDate();

    List<CalendarDate> getCurrPagerDateList();

    List<CalendarDate> getCurrPagerCheckDateList();

    void resetPivot();

    void scrollToPosition(int day);

    CalendarDate getMiddleLocalDate();

    int getPivotDistanceFromTop();

    CalendarDate getPivotDate();

    CalendarDate getPagerInitialDate();

    int indexOfDate(CalendarDate date);
}
