/*
 * Registers one-time tasks with the scheduler center and removes them by task id.
 * addScheduleOrderTask is addPayTask with no payment number. Each task carries the trade and
 * payment numbers as JSON params and a schedule expression built from delayTime, and it is enabled
 * right after it is added.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.trade.api.constants.ScheduleParam;
import com.brasanor.yundt.cube.center.trade.biz.service.IScheduleService;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * One-shot scheduler tasks run at the given time by the releaseCouponAndInventory event, which
 * closes the order if it is still unpaid. The callers pass the trade's tenant and instance as
 * shopId and userId.
 */
@Service
public class ScheduleServiceImpl implements IScheduleService {

    private static final String BIZ_CODE = "releaseCouponAndInventory";

    @Resource
    private ITaskApi taskApi;

    /**
     * Application code read from the scheduler.client.app_code property and sent with every task.
     */
    @Value("${scheduler.client.app_code}")
    private String appCode;

    @Override
    public void addScheduleOrderTask(String tradeNo, Date delayTime, Long shopId, Long userId) {
        addPayTask(tradeNo, null, delayTime, shopId, userId);
    }

    @Override
    public void addPayTask(String tradeNo, String payNo, Date delayTime, Long shopId, Long userId) {
        ScheduleParam param = new ScheduleParam();
        param.setOrderTradeNum(tradeNo);
        param.setPayTradeNum(payNo);
        TaskAndBizCreateReqDto task = new TaskAndBizCreateReqDto();
        task.setTenantId(shopId);
        task.setInstanceId(userId);
        task.setAppCode(appCode);
        task.setBizCode(BIZ_CODE);
        task.setBizName("超时关闭订单");
        // The task name is the biz code and the trade number joined by an underscore, e.g.
        // releaseCouponAndInventory_T1 for trade T1.
        task.setTaskName(BIZ_CODE + "_" + tradeNo);
        task.setShardType("SINGLE");
        task.setParams(ObjectHelper.bean2Json(param));
        // delayTime is formatted as seconds, minutes, hours, day and month, a ? for day of week,
        // then the year. With the year included, the expression matches only that one moment.
        task.setScheduleExpression(DateUtil.getDateFormat(delayTime, "ss mm HH dd MM ? yyyy"));
        RestResponse<Long> added = taskApi.addWithBiz(task);
        // Enabling uses the id from the addWithBiz response, so it must follow the add.
        taskApi.enableById(added.getData(), "{}");
    }

    @Override
    public void cancelTask(String taskNoNotNull, Long shopId, Long userId) {
        // taskNoNotNull must be a numeric task id; Long.valueOf throws NumberFormatException
        // otherwise. shopId and userId are not used.
        taskApi.removeById(Long.valueOf(taskNoNotNull), "{}");
    }
}
