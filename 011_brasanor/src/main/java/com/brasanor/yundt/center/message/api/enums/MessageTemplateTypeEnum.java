/*
 * Pairs each message template kind with a fixed integer key and a display label. Both are set only
 * in the constructor and read through getters.
 */
package com.brasanor.yundt.center.message.api.enums;

/**
 * 消息模板类型
 */
public enum MessageTemplateTypeEnum {
    WE_CHAT_TEMPLATE_MESSAGES(1, "微信模板消息"),
    WE_CHAT_SUBSCRIBE_MESSAGES(2, "微信订阅消息");

    private final Integer key;
    private final String value;

    MessageTemplateTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
