/*
 * Disables a batch of employees when the scheduler delivers a task. execute passes the message
 * content, JSON for an EmployeeExtReqDto, to doUpdateStatus. That method needs a status and a
 * non-empty id list, then writes the DISABLED status to every expand row whose id is in the list.
 * The bean is prototype-scoped, so each lookup gets a new instance, and before and after do
 * nothing.
 */
package com.brasanor.yundt.cube.center.user.biz.scheduleds.biz;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.enums.EmployeeStatusEnum;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeExpandDas;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeExpandEo;

import java.util.Calendar;
import java.util.Collections;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 人员禁用状态批量处理任务
 *
 */
@Component("employeeDisableScheduled")
@Scope("prototype")
public class EmployeeDisabelScheduled extends SingleTupleScheduleEvent {

    private final Logger logger = LoggerFactory.getLogger(EmployeeDisabelScheduled.class);

    @Resource
    private EmployeeExpandDas employeeExpandDas;

    public void doUpdateStatus(String param) {
        Calendar.getInstance().getTime();
        logger.info("开始执行人员状态更新逻辑（手动设置人员状态为禁用），入参:{}",param);
        if(StringUtils.isBlank(param)){
            logger.info("入参内容为空，不做处理并退出方法...");
            return;
        }

        EmployeeExtReqDto reqDto = JSON.parseObject(param, EmployeeExtReqDto.class);

        // A null status stops the task, yet the status written below is always DISABLED whatever
        // value was sent.
        if(Objects.isNull(reqDto.getStatus())){
            logger.info("人员状态为空，不做处理并退出方法...");
            return;
        }
        // A null or empty id list is logged as an error, but the method still returns normally, so
        // execute reports true.
        if(CollectionUtils.isEmpty(reqDto.getIds())){
            logger.error("人员IDs为空，中断逻辑并退出方法...");
            return;
        }
        EmployeeExpandEo eo = new EmployeeExpandEo();
        // The single IN filter on id lets one update cover every listed employee; for example, ids
        // [3, 7] touch rows 3 and 7 only.
        eo.setSqlFilters(Collections.singletonList(SqlFilter.in("id", reqDto.getIds())));
        eo.setStatus(EmployeeStatusEnum.DISABLED.getKey());
        employeeExpandDas.updateSelectiveSqlFilter(eo);

    }
    /**
     * Exceptions, such as a JSON parse failure, are logged and returned as false; every early
     * return in doUpdateStatus counts as success.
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
