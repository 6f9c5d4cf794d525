/*
 * Contract for registering the configured scheduler tasks and for switching one task on or off.
 */
package com.brasanor.yundt.module.trade.biz.impl.scheduler;

public interface SchedulerService {


    /**
     * 配置实例
     */
    void initScheduler();

    void optTask(Long taskId,Integer optType);

}
