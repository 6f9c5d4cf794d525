/*
 * Declares the domain event for enterprise WeChat customer changes, adding no fields and binding
 * the inherited payload to its own event code, capability code, topic and tag.
 */
package com.brasanor.yundt.cube.center.channel.event;

import com.brasanor.cube.enhance.extension.DomainEvent;
import com.brasanor.yundt.cube.center.channel.event.constant.EventConstant;

/**
 * 企业微信客户变更领域事件
 */
@DomainEvent(
        code = "data.we.chat.enterprise.changeExternalContactEvent",
        capabilityCode = "data.we-chat-enterprise.changeExternalContact",
        name = "企业微信客户变更领域事件",
        descr = "企业微信客户变更领域事件",
        topic = EventConstant.DATA_WE_CHAT_ENTERPRISE_CHANGE_EXTERNAL_CONTACT_EVENT_TOPIC,
        tag = EventConstant.DATA_WE_CHAT_ENTERPRISE_CHANGE_EXTERNAL_CONTACT_EVENT_TAG
)
public class ChangeExternalContactEventDto extends WeChatEnterpriseEventBaseDto {

    /**
     * Kept constant so serialized events still deserialize after recompiling; a new value would
     * reject data written under this one.
     */
    private static final long serialVersionUID = 248381899170740648L;

}
