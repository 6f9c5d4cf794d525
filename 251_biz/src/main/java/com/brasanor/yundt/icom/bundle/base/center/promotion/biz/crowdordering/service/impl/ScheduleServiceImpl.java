/*
 * Registers a one-shot job with the scheduler service that fires when a group-buy activity times
 * out. addGroupActivityOverTime fills a task request with tenant, instance, app code, a fixed
 * business code and the group id as JSON params. getCron turns the end time into the schedule
 * expression. The task is then created, and only when creation returns result code "0" is it
 * enabled by the returned id, using a request that carries the same tenant and instance.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.IScheduleService;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ScheduleServiceImpl implements IScheduleService {
    @Resource
    private ITaskApi iTaskApi;
    String SCHEDULER_SHARD_TYPE = "SINGLE";
    /**
     * The fields read as seconds, minutes, hours, day, month, any day-of-week, then year, so the
     * expression matches exactly one moment. A time of 14:30:05 yields "05 30 14" as its first
     * three fields.
     */
    public static String DATEFORMAT = "ss mm HH dd MM ? yyyy";
    String DO_PAY_PREFIX = "影响中心_拼团超时_";

    @Value("${scheduler.client.app_code}")
    private String appCode;

    private Logger logger = LoggerFactory.getLogger(ScheduleServiceImpl.class);

    @Override
    public void addGroupActivityOverTime(Long groupId, Date endTime, Long tenantId, Long instanceId) {
        logger.info("活动={}新建关闭活动调度任务时间{}", groupId, DateUtil.getDateFormat(endTime, "yyyy-MM-dd HH:mm:ss"));
        TaskAndBizCreateReqDto taskAndBizCreateReqDto = new TaskAndBizCreateReqDto();
        // 系统相关字段
        taskAndBizCreateReqDto.setInstanceId(instanceId);
        taskAndBizCreateReqDto.setTenantId(tenantId);
        // 任务名称
        taskAndBizCreateReqDto.setTaskName(DO_PAY_PREFIX + groupId);
        taskAndBizCreateReqDto.setAppCode(appCode);
        taskAndBizCreateReqDto.setBizCode("groupActivityOverTimeScheduler");
        taskAndBizCreateReqDto.setBizName("拼团超时");
        taskAndBizCreateReqDto.setShardType(SCHEDULER_SHARD_TYPE);
        // 任务批次id，需要定任务批次id
        taskAndBizCreateReqDto.setTaskBatchId(null);
        // 参数
        Map param = new HashMap(16);
        param.put("groupId", groupId);
        taskAndBizCreateReqDto.setParams(ObjectHelper.bean2Json(param));
        // cron表达式
        taskAndBizCreateReqDto.setScheduleExpression(getCron(endTime));

        RestResponse<Long> restResponse = iTaskApi.addWithBiz(taskAndBizCreateReqDto);
        // Any other result code skips enabling without throwing.
        if ("0".equals(restResponse.getResultCode())) {
            RequestDto requestDto = new RequestDto();
            requestDto.setInstanceId(instanceId);
            requestDto.setTenantId(tenantId);
            iTaskApi.enableById(restResponse.getData(), ObjectHelper.bean2Json(requestDto));
        }
    }

    public static String getCron(Date date) {
        // A null date is rejected with BizException before formatting. getCron is called before
        // addWithBiz, so a null endTime stops the method before any scheduler call.
        if (date == null) {
            throw new BizException("时间不能为空");
        } else {
            return DateUtil.getDateFormat(date, DATEFORMAT);
        }
    }
}
