/*
 * Callback told whether the calendar is expanded and whether the change animates.
 */
package calendar.listener;

public interface CalendarExpandListener {
    void onStateChanged(boolean isExpanded, boolean isAnimate);
}
