/*
 * Lays out a month or week grid of CalendarDate cells for a BaseCalendar and turns taps into date
 * clicks. The constructor builds the date list, allocates one empty RectF per date and wires up a
 * GestureDetector. updateCellRects or getCellRect must fill those rects from the calendar's
 * measured size before taps can match, because an empty rect contains no point. onTouchEvent feeds
 * the detector, whose single-tap handler finds the cell under the touch and passes its date to
 * onDateClicked. The other getters expose the grid, the checked dates inside it and row offsets
 * derived from the measured height.
 */
package calendar.layout;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.necer.calendar.BaseCalendar;

import java.util.ArrayList;
import java.util.List;

import od.CalendarDate;

import util.calendar.CalendarUtils;

import w9.CalendarMode;

import z9.CalendarAdapter;
import z9.CalendarBackground;
import z9.CalendarPainter;

public class CalendarDayLayout {
    private BaseCalendar calendar;
    private CalendarMode mode;
    private CalendarDate initialDate;
    private List<CalendarDate> dateList;
    private int rowCount;
    private List<RectF> cellRects;
    private List<CalendarDate> checkedDates;
    /**
     * Captured once from the measured size at construction and not updated afterwards.
     */
    private Rect bounds;
    private GestureDetector gestureDetector;

    public CalendarDayLayout(BaseCalendar calendar, CalendarDate initialDate, CalendarMode mode) {
        this.calendar = calendar;
        this.mode = mode;
        this.initialDate = initialDate;

        if (mode == CalendarMode.MONTH) {
            dateList = CalendarUtils.buildDaysGrid(initialDate, calendar.getFirstDayOfWeek(),
                    calendar.j());
        } else {
            dateList = CalendarUtils.weekDays(initialDate, calendar.getFirstDayOfWeek());
        }

        // Grids are whole weeks, so for example 42 dates give 6 rows and a week's 7 dates give 1.
        rowCount = dateList.size() / 7;
        // The rects start empty and are only positioned by updateCellRects or getCellRect.
        cellRects = createCellRects();
        checkedDates = calendar.getTotalCheckedDateList();
        bounds = new Rect(0, 0, calendar.getMeasuredWidth(), calendar.getMeasuredHeight());

        GestureDetector.SimpleOnGestureListener listener =
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        // Returning true on the down event lets onTouchEvent claim the gesture, so
                        // the matching up event reaches onSingleTapUp.
                        return true;
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // Only the first cell containing the point counts; a tap outside every
                        // cell is still consumed but clicks nothing.
                        for (int index = 0; index < cellRects.size(); index++) {
                            if (cellRects.get(index).contains((int) e.getX(), (int) e.getY())) {
                                CalendarDate clicked = dateList.get(index);
                                onDateClicked(clicked);
                                break;
                            }
                        }

                        return true;
                    }
                };

        gestureDetector = new GestureDetector(calendar.getContext(), listener);
    }

    private void onDateClicked(CalendarDate date) {
        // In month mode, a tapped date from the previous or next month's spill-over cells goes to
        // its own calendar call; every other tap goes to the third one.
        if (mode == CalendarMode.MONTH && CalendarUtils.isInPreviousMonth(date, initialDate)) {
            calendar.o(date);
        } else if (mode == CalendarMode.MONTH && CalendarUtils.isInNextMonth(date, initialDate)) {
            calendar.p(date);
        } else {
            calendar.n(date);
        }
    }

    private RectF computeCellRect(RectF rect, int rowIndex, int columnIndex) {
        // Five rows, or the single row of a week, split the full height evenly; any other count,
        // such as six, uses shorter rows.
        boolean isMonthMode = rowCount == 5 || rowCount == 1;
        float width = calendar.getMeasuredWidth();
        float height = calendar.getMeasuredHeight();

        if (isMonthMode) {
            // Example for width 700 and height 500 with 5 rows: column 2 and row 3 give the rect
            // 200,300 to 300,400.
            float cellHeight = height / rowCount;
            float left = columnIndex * width / 7;
            float top = rowIndex * cellHeight;
            float right = width / 7 + left;
            float bottom = cellHeight + top;
            rect.set(left, top, right, bottom);
        } else {
            // Each row is four fifths of a fifth of the height and is shifted down by half the
            // gap, so with height 500 a row is 80 high and row 5 spans 410 to 490.
            float cellHeight = height / 5;
            float top = 4 * cellHeight / 5 * rowIndex;
            float left = columnIndex * width / 7;
            float right = width / 7 + left;
            float bottom = 4 * cellHeight / 5 * rowIndex + 4 * cellHeight / 5;

            top += (cellHeight - 4 * cellHeight / 5) / 2;
            bottom += (cellHeight - 4 * cellHeight / 5) / 2;
            rect.set(left, top, right, bottom);
        }

        return rect;
    }

    /**
     * One rect per date keeps cellRects index-aligned with dateList, which onSingleTapUp relies
     * on.
     */
    private List<RectF> createCellRects() {
        List<RectF> rects = new ArrayList<>();

        for (int index = 0; index < dateList.size(); index++) {
            RectF rect = new RectF();
            rects.add(rect);
        }

        return rects;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Covers rowCount × 7 cells, which is the whole list because dateList.size() is a multiple of
     * 7 here.
     */
    public void updateCellRects() {
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < 7; j++) {
                computeCellRect(cellRects.get(j + i * 7), i, j);
            }
        }
    }

    public List<CalendarDate> getCheckedDates() {
        return checkedDates;
    }

    public Rect getBounds() {
        return bounds;
    }

    public CalendarAdapter getCalendarAdapter() {
        // The calendar's adapter is queried but never handed out.
        calendar.getCalendarAdapter();
        return null;
    }

    public CalendarBackground getCalendarBackground() {
        // The calendar's background is queried but never handed out.
        calendar.getCalendarBackground();
        return null;
    }

    public int getHeight() {
        return calendar.getMeasuredHeight();
    }

    public CalendarPainter getCalendarPainter() {
        return calendar.getCalendarPainter();
    }

    public CalendarMode getMode() {
        return mode;
    }

    public CalendarDate getFirstDate() {
        if (mode == CalendarMode.MONTH) {
            return new CalendarDate(initialDate.r(), initialDate.q(), 1);
        } else {
            return dateList.get(0);
        }
    }

    public List<CalendarDate> getDateList() {
        return dateList;
    }

    /**
     * Keeps grid order and returns an empty list when there are no checked dates.
     */
    public List<CalendarDate> getVisibleCheckedDates() {
        List<CalendarDate> result = new ArrayList<>();

        for (int i = 0; i < dateList.size(); i++) {
            CalendarDate date = dateList.get(i);

            if (checkedDates != null && checkedDates.contains(date)) {
                result.add(date);
            }
        }

        return result;
    }

    public List<CalendarDate> getAllDates() {
        return dateList;
    }

    public int getDateOffset(CalendarDate date) {
        // A date not in the grid gives indexOf -1, which divides to row 0 and so an offset of 0.
        int rowIndex = dateList.indexOf(date) / 7;
        int cellHeight;

        // Integer maths: with height 500, row 2 is at 200 in a 5-row grid and at 160 in any other
        // grid (500/5*4/5 = 80 per row).
        if (rowCount == 5) {
            cellHeight = calendar.getMeasuredHeight() / 5;
        } else {
            cellHeight = calendar.getMeasuredHeight() / 5 * 4 / 5;
        }

        return cellHeight * rowIndex;
    }

    public int getContentHeight() {
        // Example: a measured height of 500 gives 400.
        return calendar.getMeasuredHeight() * 4 / 5;
    }

    public int getRowCount() {
        return rowCount;
    }

    public CalendarDate getMiddleDate() {
        // For a 35-date grid this returns the element at index 18.
        return dateList.get(dateList.size() / 2 + 1);
    }

    public CalendarDate getInitialDate() {
        return initialDate;
    }

    /**
     * Prefers the first checked date shown in the grid, then today if it is in the grid, then the
     * first grid date.
     */
    public CalendarDate getPivotDate() {
        CalendarDate todayDate = new CalendarDate();

        if (getVisibleCheckedDates().size() != 0) {
            return getVisibleCheckedDates().get(0);
        } else if (dateList.contains(todayDate)) {
            return todayDate;
        } else {
            return dateList.get(0);
        }
    }

    public int getPivotOffset() {
        CalendarDate pivotDate = getPivotDate();
        return getDateOffset(pivotDate);
    }

    public RectF getCellRect(int i, int j) {
        // Also recomputes that cell's rect from the current measured size before returning it.
        return computeCellRect(cellRects.get(j + i * 7), i, j);
    }

    public boolean isDateEnabled(CalendarDate date) {
        return calendar.k(date);
    }

    /**
     * Month mode compares both r() and q() with the initial date, so spill-over days are excluded;
     * week mode accepts any listed date.
     */
    public boolean isInMonth(CalendarDate date) {
        if (mode == CalendarMode.MONTH) {
            return date.r() == initialDate.r() && date.q() == initialDate.q();
        } else {
            return dateList.contains(date);
        }
    }
}
