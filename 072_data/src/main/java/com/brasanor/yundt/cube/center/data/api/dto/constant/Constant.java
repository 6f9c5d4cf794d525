/*
 * Holds the message-queue topic and tag names for domain event send-flag messages; the topic is a
 * ${key:default} placeholder rather than a literal name.
 */
package com.brasanor.yundt.cube.center.data.api.dto.constant;

public class Constant
{
    public static final String DOMAIN_EVENT_SEND_FLAG_TOPIC = "${brasanor.bundle.mq.domain_event_send_flag.topic:DOMAIN_EVENT_SEND_FLAG_TOPIC}";

    public static final String DOMAIN_EVENT_SEND_FLAG_TAG = "DOMAIN_EVENT_SEND_FLAG_TAG";

}
