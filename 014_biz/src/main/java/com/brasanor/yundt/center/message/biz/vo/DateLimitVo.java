/*
 * Holds a span from a start date to an end date, plus an acrossDay flag set by the caller. Nothing
 * here checks the dates or their order.
 */
package com.brasanor.yundt.center.message.biz.vo;

import java.util.Date;

/**
 * 时间段
 */
public class DateLimitVo {

    private Date startDate;

    private Date endDate;

    /**
     * Stored as given; it is never worked out from the two dates.
     */
    private boolean acrossDay;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public boolean isAcrossDay() {
        return acrossDay;
    }

    public void setAcrossDay(boolean acrossDay) {
        this.acrossDay = acrossDay;
    }
}
