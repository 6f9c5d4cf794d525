// Stand-in for the platform class IDomainEventListener: receives the domain events of one type.
package com.brasanor.cube.domain.event.service;

import com.brasanor.huieryun.mq.vo.MessageResponse;

public interface IDomainEventListener<T> {
    MessageResponse process(T message);
}
