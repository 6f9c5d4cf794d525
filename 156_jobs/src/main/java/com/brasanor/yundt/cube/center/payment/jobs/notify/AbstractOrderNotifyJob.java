/*
 * Base for the compensation notify jobs. It holds the async notify service and the hour offsets
 * that subclasses use to bound their time window. The service is looked up by bean name when an
 * instance is built and can be replaced through the setter.
 */
package com.brasanor.yundt.cube.center.payment.jobs.notify;

import com.brasanor.huieryun.scheduler.util.AppUtil;
import com.brasanor.yundt.cube.center.payment.jobs.PayAbstractJob;
import com.brasanor.yundt.cube.center.payment.service.async.NotifyOrderAsyncService;

/**
 * 抽象通知接口
 */
public abstract class AbstractOrderNotifyJob extends PayAbstractJob {

    public NotifyOrderAsyncService getNotifyOrderAsyncService() {
        return notifyOrderAsyncService;
    }

    public void setNotifyOrderAsyncService(NotifyOrderAsyncService notifyOrderAsyncService) {
        this.notifyOrderAsyncService = notifyOrderAsyncService;
    }

    public abstract void doNotify(String startTime, String endTime, String notifyStatus);

    protected NotifyOrderAsyncService notifyOrderAsyncService =
            (NotifyOrderAsyncService) AppUtil.getBean("notifyOrderAsyncService");

    /** 筛选范围，开始时间，24小时之前 */
    protected static final int START_TIME = 24;
    /** 筛选范围，结束时间，1小时之前 */
    protected static final int END_TIME = 1;
}
