/*
 * Logs an employee change event, then hands the same DTO to the injected domain event service for
 * publishing. The class holds only a static logger and that service.
 */
package com.brasanor.yundt.cube.center.user.biz.mq.event;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.domain.event.service.IDomainEventService;
import com.brasanor.yundt.cube.center.user.event.EmployeeEventDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class EmployeeEventPublisher {

    private static Logger logger = LoggerFactory.getLogger(EmployeeEventPublisher.class);

    @Resource
    private IDomainEventService eventService;

    public void pushEvent(EmployeeEventDto employeeEventDto) {
        // The DTO must not be null, since logging reads it before publishing. When it has no
        // single id, the log shows its employee id list as JSON, so batch events still name the
        // employees.
        logger.info("员工变更领域事件开始推送，员工id为[{}]，操作类型为[{}]", employeeEventDto.getId() == null ? JSONObject.toJSONString(employeeEventDto.getEmployIds()) : employeeEventDto.getId(), employeeEventDto.getOpType());

        this.eventService.publishEvent(employeeEventDto);
    }
}
