/*
 * Holds the event code stamped onto outgoing login-success messages.
 */
package com.brasanor.yundt.cube.center.identity.mq;

class EventCodeConstants {
    /**
     * 发送登陆成功消息
     */
    static final String LOGIN_SUCCESS="login_event_msg_sending";
}
