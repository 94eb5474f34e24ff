/*
 * Holds a start and an end Calendar, both fixed at construction with no setters to replace them.
 */
package com.milalin.banksteeltwo.entity;

import java.util.Calendar;

/*时间选择结果：开始与结束时间*/
public class ResultTime {
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Stores the references as given, with no copying and no null or order check. Because Calendar
     * is mutable, later changes made by the caller show through both getters.
     */
    public ResultTime(Calendar startCalendar, Calendar endCalendar) {
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
    }

    public Calendar getStartCalendar() {
        return startCalendar;
    }

    public Calendar getEndCalendar() {
        return endCalendar;
    }
}
