/*
 * Handles LogoutEventDto domain events by logging the user id from each message and acknowledging
 * it. No other work is done.
 */
package com.brasanor.yundt.cube.center.identity.mq.event;

import com.brasanor.cube.domain.event.service.IDomainEventListener;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.identity.event.LogoutEventDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LogoutEventProcessor implements IDomainEventListener<LogoutEventDto>  {
  private static Logger logger = LoggerFactory.getLogger(LogoutEventProcessor.class);

  @Override
  public MessageResponse process(LogoutEventDto message) {
    logger.info("接收到用户退出登录消息，id为[{}]，来自领域事件的测试！", message.getUserId());
    // Every message yields SUCCESS, so no path here reports a failed logout event.
    return MessageResponse.SUCCESS;
  }
}
