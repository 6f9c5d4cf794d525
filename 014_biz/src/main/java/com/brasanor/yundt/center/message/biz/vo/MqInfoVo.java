/*
 * Read-only pair of topic and tag fixed in the constructor. It has no setters, so changing either
 * value needs a new instance.
 */
package com.brasanor.yundt.center.message.biz.vo;

/**
 * 消息投递的topic和tag
 */
public class MqInfoVo {

    private String topic;

    private String tag;

    public MqInfoVo(String topic, String tag) {
        this.topic = topic;
        this.tag = tag;
    }

    public String getTopic() {
        return topic;
    }

    public String getTag() {
        return tag;
    }
}
