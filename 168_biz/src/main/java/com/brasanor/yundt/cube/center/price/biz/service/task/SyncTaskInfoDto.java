/*
 * Holds one locally scheduled sync: its pending future, the application record it came from, and
 * the effect time as a "yyyy-MM-dd HH:mm:ss" string. SyncPriceTaskService compares that string to
 * tell whether a rescan changed the time.
 */
package com.brasanor.yundt.cube.center.price.biz.service.task;

import java.util.concurrent.ScheduledFuture;

public class SyncTaskInfoDto<T> {

    private ScheduledFuture<?> scheduledFuture;

    private T data;

    private String syncTime;

    public ScheduledFuture<?> getScheduledFuture() {
        return scheduledFuture;
    }

    public void setScheduledFuture(ScheduledFuture<?> scheduledFuture) {
        this.scheduledFuture = scheduledFuture;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }
}
