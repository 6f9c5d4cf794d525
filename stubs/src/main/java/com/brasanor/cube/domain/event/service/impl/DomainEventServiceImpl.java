// Stand-in for the platform class DomainEventServiceImpl: hands each event to the listeners of its type in this program.
package com.brasanor.cube.domain.event.service.impl;

import com.brasanor.cube.domain.event.service.IDomainEventListener;
import com.brasanor.cube.domain.event.service.IDomainEventService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.core.ResolvableType;

public class DomainEventServiceImpl implements IDomainEventService {

    private static final Logger logger = LoggerFactory.getLogger(DomainEventServiceImpl.class);

    private final ListableBeanFactory beanFactory;

    public DomainEventServiceImpl(ListableBeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void publishEvent(Object event) {
        for (IDomainEventListener listener : beanFactory.getBeansOfType(IDomainEventListener.class).values()) {
            Class<?> type = ResolvableType.forClass(AopUtils.getTargetClass(listener)).as(IDomainEventListener.class).resolveGeneric(0);
            if (type != null && !type.isInstance(event)) {
                continue;
            }
            // A failing listener does not stop the publisher or the other listeners, as with a message queue.
            try {
                listener.process(event);
            } catch (RuntimeException e) {
                logger.error("领域事件{}处理失败", event.getClass().getName(), e);
            }
        }
    }
}
