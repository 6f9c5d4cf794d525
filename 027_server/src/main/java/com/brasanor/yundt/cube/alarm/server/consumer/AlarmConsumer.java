/*
 * Takes alarm messages from a message-queue topic and passes each one to the alarm service. The
 * topic is read from a property, with a default topic name, and messages are filtered by a fixed
 * tag.
 */
package com.brasanor.yundt.cube.alarm.server.consumer;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.alarm.api.IAlarmService;
import com.brasanor.yundt.cube.alarm.domain.Alarm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MQDesc(topic = "${alarm.server.mqTopic:yun-cube-alarm-topic}",
        tag = "alarm_msg_tag")
public class AlarmConsumer implements IMessageProcessor<Alarm> {

    private static final Logger log = LoggerFactory.getLogger(AlarmConsumer.class);

    public IAlarmService alarmService;

    public AlarmConsumer( IAlarmService alarmService) {
        this.alarmService = alarmService;
    }

    @Override
    public MessageResponse process(Alarm message) {
        // Any exception from logging or sending is caught and logged.
        try {
            log.info("AlarmConsumer process alarm-message:{}", JSONObject.toJSON(message));
            alarmService.send(message);
        }
        catch (Exception ex) {
            log.error("[Mq-message-Exception]", ex);
        }
        // Success is returned even when sending failed, so a failure shows only in the error log.
        return MessageResponse.SUCCESS;
    }

}
