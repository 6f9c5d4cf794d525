package com.brasanor.yundt.cube.center.rebate.biz.service.scheduler;

/**
 * @desc: 定时服务
 **/
public interface SchedulerService {

    /**
     * 定时服务初始化
     */
    void initScheduler();

    /**
     * 定时任务操作
     * @param taskId 任务id
     * @param optType 操作类型 1 启用 2 禁用
     */
    void optTask(Long taskId,Integer optType);
}
