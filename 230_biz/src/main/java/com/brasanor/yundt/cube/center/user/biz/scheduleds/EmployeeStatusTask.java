/*
 * Schedules a one-shot scheduler task for an employee whose end time is set. execTask checks the
 * input, then buildTaskAndBiz turns the end time into a single-fire schedule expression and stores
 * the request JSON as the task params. The task is created through ITaskApi.addWithBiz and, only
 * if creation reports success, enabled by its returned id, so the create must come before the
 * enable. If the end date is today or already past, the employee is disabled in the database at
 * once and the task is scheduled five minutes from now.
 */
package com.brasanor.yundt.cube.center.user.biz.scheduleds;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.dto.RequestDto;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.enums.EmployeeStatusEnum;
import com.brasanor.yundt.cube.center.user.api.enums.EmployeeTaskEnum;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeExpandDas;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeExpandEo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class EmployeeStatusTask {

    private final Logger logger = LoggerFactory.getLogger(EmployeeStatusTask.class);

    @Resource
    private ITaskApi iTaskApi;
    /**
     * Both biz codes default to empty; buildTaskAndBiz picks one per call from the task enum key.
     */
    @Value("${employee.scheduler.status.appBizCode:}")
    private String appBizCode4Status;
    @Value("${employee.scheduler.disable.appBizCode:}")
    private String appBizCode4Disable;
    @Value("${employee.scheduler.appCode:}")
    private String appCode;
    @Resource
    private EmployeeExpandDas employeeExpandDas;

    /**
     * 创建任务并启用
     *
     * @param objectReqDto 调度请求参数
     * @param taskEnum     任务类型
     * @return 任务id，失败时为null
     */
    public Long execTask(final EmployeeExtReqDto objectReqDto, EmployeeTaskEnum taskEnum) {
        // The JSON is built before the null check, so it also serves as the logged input.
        String reqJson = JSON.toJSONString(objectReqDto);
        logger.info("【任务调度】" + taskEnum.getValue() + "。入参：{}", reqJson);
        if (Objects.isNull(objectReqDto)) {
            logger.info("请求参数为空，退出方法...");
            return null;
        }
        // A null end time means the employee never expires, so no task is created and the caller
        // gets null.
        if (Objects.isNull(objectReqDto.getEndTime())) {
            logger.info("人员过期时间为空（即永久有效），退出方法...");
            return null;
        }

        // 组装任务参数
        TaskAndBizCreateReqDto task = buildTaskAndBiz(objectReqDto, reqJson, taskEnum);
        logger.info("【任务调度】开始创建任务(" + taskEnum.getValue() + ")，创建任务入参：{}", JSON.toJSONString(task));
        RestResponse<Long> restResponse = null;
        try {
            // 创建任务
            restResponse = iTaskApi.addWithBiz(task);

            logger.info("【任务调度】创建结果:{}", JSON.toJSONString(restResponse));
            // 任务创建后处理
            if (Objects.nonNull(restResponse) && String.valueOf(0).equals(restResponse.getResultCode())) {
                RequestDto requestDto = new RequestDto();
                requestDto.setInstanceId(-1L);
                requestDto.setTenantId(-1L);
                iTaskApi.enableById(restResponse.getData(), ObjectHelper.bean2Json(requestDto));
            }
            // The id is returned even when enabling was skipped because the result code was not
            // "0".
            return restResponse.getData();
        } catch (Exception ex) {
            logger.error("创建任务(" + taskEnum.getValue() + ")失败", ex);
            // If enableById throws after a successful create, the id of the created but possibly
            // not enabled task is still returned.
            return Objects.nonNull(restResponse) ? restResponse.getData() : null;
        }

    }

    private TaskAndBizCreateReqDto buildTaskAndBiz(EmployeeExtReqDto objectReqDto, String reqJson, EmployeeTaskEnum taskEnum) {
        TaskAndBizCreateReqDto task = new TaskAndBizCreateReqDto();
        task.setBizName(taskEnum.getValue());
        task.setAppCode(appCode);
        // Enum key 1 selects appBizCode4Status; every other key selects appBizCode4Disable.
        task.setBizCode("1".equals(String.valueOf(taskEnum.getKey())) ? appBizCode4Status : appBizCode4Disable);
        task.setInstanceId(-1L);
        // 判断到期时间是否为当天，如果是当天或者当天之前，则禁用人员并在五分钟后执行任务
        boolean isToday = isEndDateToday(objectReqDto.getEndTime());
        if (isToday) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.MINUTE, 5);
            // Digits and the question mark are not pattern letters, so they stay literal. With
            // "now" at 14:03:27, the pattern gives "27 08 14 dd MM ? yyyy", a cron expression
            // firing once.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ss mm HH dd MM ? yyyy");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            task.setScheduleExpression(simpleDateFormat.format(calendar.getTime()));
            logger.info("【任务调度】失效时间为当天或者当天之前，调度设置为下一分钟执行：{}", task.getScheduleExpression());
            // 将人员状态更新为禁用
            EmployeeExpandEo eo = new EmployeeExpandEo();
            eo.setStatus(EmployeeStatusEnum.DISABLED.getKey());
            eo.setSqlFilters(Collections.singletonList(SqlFilter.eq("id", objectReqDto.getId())));
            employeeExpandDas.updateSelectiveSqlFilter(eo);
        } else {
            // The hour, minute and second are fixed at 00, so an end time of 15:30 fires at the
            // start of that day in Asia/Shanghai.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("00 00 00 dd MM ? yyyy");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            task.setScheduleExpression(simpleDateFormat.format(objectReqDto.getEndTime()));
        }
        task.setShardType("SINGLE");
        task.setTenantId(-1L);
        // The two currentTimeMillis calls give the name and the code; two tasks built in the same
        // millisecond get equal codes.
        task.setTaskName(taskEnum.getValue() + "_" + System.currentTimeMillis());
        task.setParams(reqJson);
        task.setTaskCode(String.valueOf(System.currentTimeMillis()));
        return task;
    }

    /**
     * @description 判断到期时间是否为当天或者当天之前
     * @param endDate 到期时间
     * @return boolean
     **/
    private boolean isEndDateToday(Date endDate) {
        // The comparison uses the year, then the day of year, both in Asia/Shanghai. Any earlier
        // year returns true; in the same year, day 120 against today's 121 returns true, and day
        // 122 returns false.
        Calendar frm = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        frm.setTime(endDate);
        Calendar ter = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        return frm.get(Calendar.YEAR) < ter.get(Calendar.YEAR)
                || (frm.get(Calendar.YEAR) == ter.get(Calendar.YEAR)
                && frm.get(Calendar.DAY_OF_YEAR) <= ter.get(Calendar.DAY_OF_YEAR));
    }
}
