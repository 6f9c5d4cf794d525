/*
 * Logs a logout's user id, then publishes the LogoutEventDto through the injected domain event
 * service. The event type matches the listener LogoutEventProcessor in this package.
 */
package com.brasanor.yundt.cube.center.identity.mq.event;

import com.brasanor.cube.domain.event.service.IDomainEventService;
import com.brasanor.yundt.cube.center.identity.event.LogoutEventDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LogoutEventPublisher {
  private static Logger logger = LoggerFactory.getLogger(LogoutEventPublisher.class);

  @Resource
  private IDomainEventService eventService;

  public void send(LogoutEventDto logoutEventDto) {
    logger.info("用户退出登录啦，id为[{}]，来自领域事件的测试！", logoutEventDto.getUserId());
    // Logging comes first, so the log line is written even if publishEvent fails.
    eventService.publishEvent(logoutEventDto);
  }
}
