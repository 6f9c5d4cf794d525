/*
 * Runs as a scheduled task that marks a group-buying group as failed once its time runs out. The
 * scheduler framework calls before, execute and after for each task; only execute does work. It
 * reads the group id from the task's JSON content and passes it to
 * IActivityGroupService.modifyGroupFail, logging the task id at start and end.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.scheduler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.IActivityGroupService;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 拼团超时失败 定时调度器
 */
@Service("groupActivityOverTimeScheduler")
public class GroupActivityOverTimeScheduler extends SingleTupleScheduleEvent {

    @Autowired
    IActivityGroupService activityGroupService;

    private static Logger logger = LoggerFactory.getLogger(GroupActivityOverTimeScheduler.class);

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // Renames the worker thread with a random UUID on each run so that one run's log lines can
        // be told apart from another's.
        Thread.currentThread().setName("GroupActivityOverTimeScheduler-" + UUID.randomUUID().toString());
        logger.info("任务id{}调度任务开始执行{}", taskMsg.getTaskId(), taskMsg.getContent());
        JSONObject jsonObject = JSON.parseObject(taskMsg.getContent());
        // Content must be a JSON object with a groupId entry; if it is missing, the toString below
        // throws a NullPointerException.
        Object groupId = jsonObject.get("groupId");

       // Going through toString accepts groupId written either as a JSON number or as a numeric
       // string.
       activityGroupService.modifyGroupFail(Long.parseLong(groupId.toString()));
        logger.info("任务id{}执行拼团取消id={}",taskMsg.getTaskId(),groupId);
        logger.info("任务id{}调度任务结束执行", taskMsg.getTaskId());
        // Reports success whenever modifyGroupFail returns; any exception it throws propagates to
        // the framework instead.
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }

}
