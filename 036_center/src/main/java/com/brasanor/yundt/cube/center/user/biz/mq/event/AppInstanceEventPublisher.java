/*
 * Publishes an application-change domain event. pushEvent logs the event's id and operation type,
 * then passes the same DTO unchanged to the injected IDomainEventService, which does the delivery.
 */
package com.brasanor.yundt.cube.center.user.biz.mq.event;

import com.brasanor.cube.domain.event.service.IDomainEventService;
import com.brasanor.yundt.cube.center.user.event.AppInstanceEventDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 应用数据变更事件发送者
 */
@Component
public class AppInstanceEventPublisher {
    private static Logger logger = LoggerFactory.getLogger(AppInstanceEventPublisher.class);

    @Resource
    private IDomainEventService eventService ;

    public void pushEvent(AppInstanceEventDto appInstanceEventDto){
        // Logging happens before publishing, so a publish that throws still leaves the id and type
        // in the log.
        logger.info("应用变更领域事件开始推送，应用id为[{}]，操作类型为[{}]",appInstanceEventDto.getId(),appInstanceEventDto.getOpType());
        eventService.publishEvent(appInstanceEventDto);

    }
}
