/*
 * Builds the day lists behind month and week calendar views and compares j_2 values by day and by
 * week start. weekDays and compareByWeekStart pick the week start the same way: mode 301 goes
 * through mondayOfWeek, any other value through startOfWeek. buildDaysGrid uses mode to choose how
 * many leading and trailing days surround the month.
 */
package util.calendar;

import java.util.ArrayList;
import java.util.List;

import od.j_2;
import od.k_2;
import od.u_2;

public class CalendarUtils {

    public static int compareDays(j_2 a, j_2 b) {
        // Both sides pass through w(1) before k_2.o compares them, so the result depends only on
        // those derived values.
        j_2 x = a.w(1);
        j_2 y = b.w(1);
        return k_2.o(x, y).m();
    }

    public static int compareByWeekStart(j_2 a, j_2 b, int mode) {
        j_2 aStart, bStart;
        if (mode == 301) {
            aStart = mondayOfWeek(a);
            bStart = mondayOfWeek(b);
        } else {
            aStart = startOfWeek(a);
            bStart = startOfWeek(b);
        }
        return u_2.o(aStart, bStart).m();
    }

    public static j_2 mondayOfWeek(j_2 date) {
        return date.m().n();
    }


    public static List<j_2> buildDaysGrid(
            j_2 month, int mode, boolean sixWeeks
    ) {
        j_2 prevMonth = month.u(-1);
        j_2 nextMonth = month.u(1);

        int daysInMonth = month.k().h();
        int daysInPrevMonth = prevMonth.k().h();

        // week day of the first and the last day of the month
        int firstWeekDay = new j_2(month.r(),
                month.q(), 1).o();
        int lastWeekDay = new j_2(month.r(),
                month.q(), daysInMonth).o();

        List<j_2> daysGrid = new ArrayList<>();

        // Example for mode 301 with firstWeekDay 3 and a 30-day previous month: two leading days,
        // 29 and 30, then the month, then 7 - lastWeekDay days numbered from 1.
        if (mode == 301) {
            // 前补、本月、后补
            for (int i = 0; i < firstWeekDay - 1; i++) {
                daysGrid.add(new j_2(prevMonth.r(),
                        prevMonth.q(), daysInPrevMonth - (firstWeekDay - i - 2)));
            }
            for (int i = 0; i < daysInMonth; i++) {
                daysGrid.add(new j_2(month.r(),
                        month.q(), i + 1));
            }
            for (int i = 0; i < 7 - lastWeekDay; i++) {
                daysGrid.add(new j_2(nextMonth.r(),
                        nextMonth.q(), i + 1));
            }
        } else {
            // 前补
            if (firstWeekDay != 7) {
                for (int i = 0; i < firstWeekDay; i++) {
                    // prev month tail
                    daysGrid.add(new j_2(prevMonth.r(),
                            prevMonth.q(), daysInPrevMonth - (firstWeekDay - i - 1)));
                }
            }

            // 本月
            for (int i = 0; i < daysInMonth; i++) {
                daysGrid.add(new j_2(month.r(),
                        month.q(), i + 1));
            }

            // 后补
            int tail = 6 - (lastWeekDay == 7 ? 0 : lastWeekDay);
            for (int i = 0; i < tail; i++) {
                daysGrid.add(new j_2(nextMonth.r(),
                        nextMonth.q(), i + 1));
            }
        }

        // 若只有28天，加下个月7天
        if (daysGrid.size() == 28) {
            for (int i = 0; i < 7; i++) {
                daysGrid.add(new j_2(nextMonth.r(),
                        nextMonth.q(), i + 1));
            }
        }

        // 需要6行时补足一周
        if (sixWeeks && daysGrid.size() == 35) {
            // When the last entry's n() equals daysInMonth, no trailing days were added, so next
            // month starts at 1; otherwise numbering continues at last + 1, e.g. last 4 gives 5
            // through 11.
            int last = daysGrid.get(daysGrid.size() - 1).n();
            if (last == daysInMonth) {
                for (int i = 0; i < 7; i++) {
                    daysGrid.add(new j_2(nextMonth.r(),
                            nextMonth.q(), i + 1));
                }
            } else {
                for (int i = 0; i < 7; i++) {
                    daysGrid.add(new j_2(nextMonth.r(),
                            nextMonth.q(), last + i + 1));
                }
            }
        }

        return daysGrid;
    }
    public static j_2 startOfWeek(j_2 d) {
        return d.m().a() == 7
                ? d
                : d.s(1).x(7);
    }

    public static List<j_2> weekDays(
            j_2 week, int mode
    ) {
        List<j_2> result = new ArrayList<>();
        j_2 start = mode == 301
                ? mondayOfWeek(week)
                : startOfWeek(week);
        // Seven consecutive entries from start, via t(0) through t(6).
        for (int i = 0; i < 7; i++) {
            result.add(start.t(i));
        }
        return result;
    }

    public static boolean isSameMonth(j_2 a, j_2 b) {
        return a.r() == b.r()
                && a.q() == b.q();
    }

    public static boolean isInPreviousMonth(
            j_2 day, j_2 month
    ) {
        j_2 prevMonth = month.u(-1);
        // Only q() is compared here and in isInNextMonth, not r() as in isSameMonth.
        return day.q() == prevMonth.q();
    }

    public static boolean isInNextMonth(
            j_2 day, j_2 month
    ) {
        j_2 nextMonth = month.u(1);
        return day.q() == nextMonth.q();
    }

    public static boolean isToday(j_2 date) {
        // Equality with a fresh no-argument j_2, as decided by j_2.equals.
        return new j_2().equals(date);
    }
}
