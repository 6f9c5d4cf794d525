/*
 * Logs a post change event with its id and operation type, then passes the DTO unchanged to the
 * injected domain event service for publishing.
 */
package com.brasanor.yundt.cube.center.user.biz.mq.event;

import com.brasanor.cube.domain.event.service.IDomainEventService;
import com.brasanor.yundt.cube.center.user.event.PostEventDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PostEventPublisher {

    private static Logger logger = LoggerFactory.getLogger(PostEventPublisher.class);

    @Resource
    private IDomainEventService eventService;

    /**
     * The DTO must not be null, since logging reads its fields before the publish call.
     */
    public void pushEvent(PostEventDto postEventDto) {
        logger.info("岗位变更领域事件开始推送，岗位id为[{}]，操作类型为[{}]", postEventDto.getId(), postEventDto.getOpType());

        this.eventService.publishEvent(postEventDto);
    }
}
