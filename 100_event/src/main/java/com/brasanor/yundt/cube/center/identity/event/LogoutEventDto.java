/*
 * Serializable payload for a user-logout domain event; it reuses the login event's capability-code
 * placeholder but has its own code, topic and tag placeholders.
 */
package com.brasanor.yundt.cube.center.identity.event;

import com.brasanor.cube.enhance.extension.DomainEvent;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户登出
 */
@Data
@DomainEvent(code = "${identity.userlogout.logoutE}", capabilityCode = "${identity.userlogin.protection}", name = "用户登出领域事件", descr = "用户登出领域事件", topic = "${LOGOUT_EVENT_TOPIC:LOGOUT_EVENT_TOPIC}", tag = "${LOGOUT_EVENT_TAG:LOGOUT_EVENT_TAG}")
public class LogoutEventDto  implements Serializable{
    private Long userId;
}
