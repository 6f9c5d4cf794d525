/*
 * Holds the message-queue tag under which login events are sent.
 */
package com.brasanor.yundt.cube.center.identity.mq;

class MessageTag {
    /**
     * 登录事件消息标签
     */
    static final String MQ_LOGIN_EVENT_MSG_SENDING_TAG     = "login_event_msg_sending";
}
