/*
 * Publishes each alarm as a single message to the one topic given at construction, logging its
 * JSON form first.
 */
package com.brasanor.yundt.cube.alarm.client.sender;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.alarm.domain.Alarm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlarmSender {
    private static final Logger log = LoggerFactory.getLogger(AlarmSender.class);
    private ICommonsMqService mqService;
    private String mqTopic;

    public AlarmSender(ICommonsMqService mqService, String mqTopic) {
        this.mqService = mqService;
        this.mqTopic = mqTopic;
    }

    public void send(Alarm alarm) {
        log.info("send alarm:{}", JSONObject.toJSON(alarm));
        // The tag is the same for every alarm, and the topic differs only between sender
        // instances.
        mqService.sendSingleMessage(this.mqTopic, "alarm_msg_tag", alarm);
    }


}
