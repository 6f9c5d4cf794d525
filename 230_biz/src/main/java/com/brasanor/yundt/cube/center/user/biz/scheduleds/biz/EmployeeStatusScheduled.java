/*
 * Disables one employee once their end time has arrived, run by the scheduler as a
 * prototype-scoped task. execute hands the JSON message content to doUpdateStatus, which parses it
 * into an EmployeeExtReqDto and needs both endTime and id. It then compares the start of the end
 * day in Shanghai time with the current instant and sets that id's status to DISABLED only when
 * that start is not later than now. Any exception is logged and reported to the scheduler as
 * false, and before and after are empty.
 */
package com.brasanor.yundt.cube.center.user.biz.scheduleds.biz;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.enums.EmployeeStatusEnum;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeExpandDas;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeExpandEo;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 人员到期任务
 *
 */
@Component("employeeStatusScheduled")
@Scope("prototype")
public class EmployeeStatusScheduled extends SingleTupleScheduleEvent {

    private final Logger logger = LoggerFactory.getLogger(EmployeeStatusScheduled.class);

    @Resource
    private EmployeeExpandDas employeeExpandDas;

    public void doUpdateStatus(String param) {
        // The current instant is captured before parsing and is what the end day is compared
        // against below.
        Date nowDate = Calendar.getInstance().getTime();
        logger.info("开始执行人员状态更新逻辑（人员到期调整状态为禁用任务），入参:{}",param);
        if(StringUtils.isBlank(param)){
            logger.info("入参内容为空，不做处理并退出方法...");
            return;
        }

        EmployeeExtReqDto reqDto = JSON.parseObject(param, EmployeeExtReqDto.class);

        if(Objects.isNull(reqDto.getEndTime())){
            logger.info("人员结束时间为空，不做处理并退出方法...");
            return;
        }
        // Only one id is handled per message; a missing id is logged as an error, but execute
        // still returns true.
        if(Objects.isNull(reqDto.getId())){
            logger.error("人员ID为空，中断逻辑并退出方法...");
            return;
        }
        // The task fires at midnight Shanghai time on the end date, so the day is compared: an
        // endTime on today's date or earlier updates; a later date gives a positive value and
        // nothing changes.
        Calendar endDay = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        endDay.setTime(reqDto.getEndTime());
        // beginOfDay drops the time of day in the Shanghai zone, so an end time late in the day
        // disables from that day's midnight on; nowDate is an absolute instant, so the result does
        // not depend on the server's default zone.
        int compare = DateUtil.compare(DateUtil.beginOfDay(endDay).getTime(), nowDate);
        if(compare <= 0){
            EmployeeExpandEo eo = new EmployeeExpandEo();
            eo.setId(reqDto.getId());
            eo.setStatus(EmployeeStatusEnum.DISABLED.getKey());
            employeeExpandDas.updateSelective(eo);
        }
    }
    /**
     * Any exception from parsing or the update is logged and returned as false; the early returns
     * above count as success.
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            doUpdateStatus(taskMsg.getContent());
            return true;
        } catch (Exception e) {
            logger.error("更新调度异常", e);
            return false;
        }
    }
    @Override
    public void before(TaskMsg taskMsg) {}

    @Override
    public void after(TaskMsg taskMsg) {}
}
