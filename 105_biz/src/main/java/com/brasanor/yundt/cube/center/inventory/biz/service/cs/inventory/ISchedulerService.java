package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

/**
 * 调度定时任务service
 *
 */
public interface ISchedulerService {

    /**
     * 初始化调度定时任务
     */
    void initScheduler ();
}
