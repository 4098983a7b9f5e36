/*
 * LitePal model: extending DataSupport gives each instance save and query calls, and its private
 * fields map to table columns. Hour and minute are kept as strings, so formatting them is up to
 * whoever builds the row.
 */
package com.jalvivan.diary.alarmalert;

import org.litepal.crud.DataSupport;

/**
 * A stored alarm: two-digit hour and minute, its text and its kind (1 for a daily-plan reminder).
 */
public class Clock extends DataSupport {

    private String hour;
    private String minute;
    private String content;
    /**
     * AddClock never sets this field, so clocks saved there keep the int default of 0.
     */
    private int clockType;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getClockType() {
        return clockType;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }
}
