/*
 * Schedules delayed tasks by trade number, one to close an order and one for an asynchronous
 * payment, and cancels them.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import java.util.Date;

/**
 * All three methods also take shopId and userId.
 */
public interface IScheduleService {

    /**
     * 延时消息，定时关单
     *
     * @param tradeNo
     * @param delayTime
     */
    void addScheduleOrderTask(String tradeNo, Date delayTime, Long shopId, Long userId);

    /**
     * 延时消息，异步支付
     *
     */
    void addPayTask(String tradeNo, String payNo, Date delayTime, Long shopId, Long userId);

    /**
     * 取消延时任务
     *
     * @param taskNoNotNull
     */
    void cancelTask(String taskNoNotNull, Long shopId, Long userId);
}
