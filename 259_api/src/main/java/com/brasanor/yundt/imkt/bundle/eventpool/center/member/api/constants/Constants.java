/*
 * Shared string constants: a topic-and-tag pair for event pool rule messages, another for event
 * trigger messages, and one key name, each value spelled the same as its field.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.constants;

/**
 * 常量类
 */
public interface Constants {
    //事件池相关
    String IMK_EVENT_POOL_RULE_TOPIC = "IMK_EVENT_POOL_RULE_TOPIC";
    String IMK_EVENT_POOL_RULE_TAG = "IMK_EVENT_POOL_RULE_TAG";

    //事件池触发相关
    String IMK_EVENT_TRIGGER_TOPIC = "IMK_EVENT_TRIGGER_TOPIC";
    String IMK_EVENT_TRIGGER_TAG = "IMK_EVENT_TRIGGER_TAG";

    String EVENTMARKETINGEXECDTO_KEY = "eventMarketingExecDto";
}
