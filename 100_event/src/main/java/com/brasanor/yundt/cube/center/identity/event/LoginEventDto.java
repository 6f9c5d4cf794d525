/*
 * Serializable payload for a user-login domain event; its topic and tag placeholders fall back to
 * the name after the colon when no property is set.
 */
package com.brasanor.yundt.cube.center.identity.event;

import com.brasanor.cube.enhance.extension.DomainEvent;
import lombok.Data;

import java.io.Serializable;

@Data
@DomainEvent(code = "${identity.userlogin.loginE}", capabilityCode = "${identity.userlogin.protection}", name = "用户登入领域事件", descr = "用户登入领域事件", topic = "${LOGIN_EVENT_TOPIC:LOGIN_EVENT_TOPIC}", tag = "${LOGIN_EVENT_TAG:LOGIN_EVENT_TAG}")
public class LoginEventDto implements Serializable {
    private Long userId;
}
