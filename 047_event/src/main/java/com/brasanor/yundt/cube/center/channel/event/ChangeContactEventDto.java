/*
 * Declares the domain event for enterprise WeChat contact-book changes, binding the inherited
 * payload to an event code, capability code, topic and tag; it adds no fields.
 */
package com.brasanor.yundt.cube.center.channel.event;

import com.brasanor.cube.enhance.extension.DomainEvent;
import com.brasanor.yundt.cube.center.channel.event.constant.EventConstant;

/**
 * 企业微信通讯录变更领域事件
 */
@DomainEvent(
        code = "data.we.chat.enterprise.changeContactEvent",
        capabilityCode = "data.we-chat-enterprise.changeContact",
        name = "企业微信通讯录变更领域事件",
        descr = "企业微信通讯录变更领域事件",
        topic = EventConstant.DATA_WE_CHAT_ENTERPRISE_CHANGE_CONTACT_EVENT_TOPIC,
        tag = EventConstant.DATA_WE_CHAT_ENTERPRISE_CHANGE_CONTACT_EVENT_TAG
)
public class ChangeContactEventDto extends WeChatEnterpriseEventBaseDto {

    /**
     * Fixed so serialized instances stay readable across recompiles; changing it breaks
     * deserialization of data written with the old value.
     */
    private static final long serialVersionUID = 2097461124758498700L;

}
