// Stand-in for the platform class IDomainEventService: publishes domain events to their listeners.
package com.brasanor.cube.domain.event.service;

public interface IDomainEventService {
    void publishEvent(Object event);
}
