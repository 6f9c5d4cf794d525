/*
 * Publishes an organization-change domain event by logging its id and operation type and handing
 * the unchanged DTO to the injected IDomainEventService; no state is kept between calls.
 */
package com.brasanor.yundt.cube.center.user.biz.mq.event;

import com.brasanor.cube.domain.event.service.IDomainEventService;
import com.brasanor.yundt.cube.center.user.event.OrganizationEventDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 组织变更事件发送者
 */
@Component
public class OrganizationEventPublisher {

    private static Logger logger = LoggerFactory.getLogger(OrganizationEventPublisher.class);

    @Resource
    private IDomainEventService eventService ;

    public void pushEvent(OrganizationEventDto organizationEventDto){

        logger.info("组织变更领域事件开始推送，组织id为[{}]，操作类型为[{}]",organizationEventDto.getId(),organizationEventDto.getOpType());
        // Any exception from the event service propagates to the caller, since nothing here
        // catches or retries it.
        eventService.publishEvent(organizationEventDto);

    }
}
