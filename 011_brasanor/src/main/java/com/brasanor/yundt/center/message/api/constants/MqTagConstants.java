package com.brasanor.yundt.center.message.api.constants;

/**
 * <p>
 * mq标签
 * </p>
 *
 */
public interface MqTagConstants {

    /**
     * 事件新消息推送标签
     */
    public static final String MQ_EVENT_MSG_SENDING_TAG = "login_event_msg_sending";

}
