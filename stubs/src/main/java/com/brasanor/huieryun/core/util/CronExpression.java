// Stand-in for the platform class com.brasanor.huieryun.core.util.CronExpression, handed on to
// Quartz's cron expression.
package com.brasanor.huieryun.core.util;

import java.text.ParseException;
import java.util.Date;

public class CronExpression {

    private final org.quartz.CronExpression cron;

    public CronExpression(String expression) throws ParseException {
        this.cron = new org.quartz.CronExpression(expression);
    }

    public boolean isSatisfiedBy(Date date) {
        return cron.isSatisfiedBy(date);
    }

    public Date getNextValidTimeAfter(Date date) {
        return cron.getNextValidTimeAfter(date);
    }
}
