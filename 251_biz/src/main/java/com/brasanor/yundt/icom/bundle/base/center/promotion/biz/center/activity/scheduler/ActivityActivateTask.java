/*
 * Scheduled task that reads an activity id from the task message content and asks the activity
 * service to activate that activity. The bean is prototype-scoped, so each lookup gets a new
 * instance. The before and after hooks only print a marker to standard output.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.scheduler;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 类功能描述：活动激活定时任务
 *
 **/
@Component("activityActivateTask")
@Scope("prototype")
public class ActivityActivateTask extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(ActivityActivateTask.class);

    @Resource
    private IActivityService activityService;

    public void before(TaskMsg taskMsg) {
        System.out.println("执行任务前..");
    }

    public boolean execute(TaskMsg taskMsg) {
        logger.info("执行激活活动定时任务，activateTaskMsg={}",JSON.toJSONString(taskMsg));

        // 任务内容为活动id
        String content = taskMsg.getContent();
        if (StringUtils.isBlank(content)) {
            logger.error("活动id为空");
            return false;
        }

        // Non-numeric content throws NumberFormatException here; it is not caught, so it leaves
        // execute instead of returning false.
        long id = Long.parseLong(content);
        logger.info("执行激活活动定时任务，activateTaskActivityId={}",id);

        //执行激活操作
        activityService.activate(id);

        // True is returned once activate returns; any exception from activate propagates out of
        // execute.
        return true;
    }

    public void after(TaskMsg taskMsg) {
        System.out.println("执行任务后..");
    }
}
