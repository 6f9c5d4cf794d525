/*
 * Holds the topic and tag placeholders that the event annotations use for routing. Each value has
 * the form "${property:default}", so the resolver reads the named property and falls back to the
 * text after the colon. All three topics default to PUBLISH_TOPIC, so unless overridden these
 * events share one topic and are told apart only by tag.
 */
package com.brasanor.yundt.cube.center.channel.event.constant;

/**
 * The fields are implicitly public static final compile-time constants, which is what allows
 * annotation attributes to use them; a value computed at runtime would not compile there.
 */
public interface EventConstant {

    /**
     * 企业微信通讯录变更发布事件主题
     */
    String DATA_WE_CHAT_ENTERPRISE_CHANGE_CONTACT_EVENT_TOPIC =
            "${yundt.cube.center.data.we.chat.enterprise.change.contact.event.topic:PUBLISH_TOPIC}";

    /**
     * 企业微信通讯录变更发布事件标签
     */
    String DATA_WE_CHAT_ENTERPRISE_CHANGE_CONTACT_EVENT_TAG =
            "${yundt.cube.center.data.we.chat.enterprise.change.contact.event.tag:" +
                    "DATA_WE_CHAT_ENTERPRISE_CHANGE_CONTACT_EVENT_TAG}";

    /**
     * 企业微信客户变更发布事件主题
     */
    String DATA_WE_CHAT_ENTERPRISE_CHANGE_EXTERNAL_CONTACT_EVENT_TOPIC =
            "${yundt.cube.center.data.we.chat.enterprise.change.external.contact.event.topic:PUBLISH_TOPIC}";

    /**
     * 企业微信客户变更发布事件标签
     */
    String DATA_WE_CHAT_ENTERPRISE_CHANGE_EXTERNAL_CONTACT_EVENT_TAG =
            "${yundt.cube.center.data.we.chat.enterprise.change.external.contact.event.tag:" +
                    "DATA_WE_CHAT_ENTERPRISE_CHANGE_EXTERNAL_CONTACT_EVENT_TAG}";

    /**
     * 账号变动 topic
     */
    String DATA_CHANNEL_ACCOUNT_ALTERATION_EVENT_TOPIC =
            "${yundt.cube.center.data.channel.account.alteration.event.topic:PUBLISH_TOPIC}";
    /**
     * 账号变动 tag
     */
    String DATA_CHANNEL_ACCOUNT_ALTERATION_EVENT_TAG =
            "${yundt.cube.center.data.channel.account.alteration.event.tag:" +
                    "DATA_CHANNEL_ACCOUNT_ALTERATION_EVENT_TAG}";
}
