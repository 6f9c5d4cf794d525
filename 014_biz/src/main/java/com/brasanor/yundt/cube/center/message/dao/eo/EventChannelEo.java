/*
 * Persistence entity for msg_event_channel. It ties an event, referenced by numeric eventId, to a
 * template referenced by its templateCode string, and adds channel type, priority and target
 * channel.
 */
package com.brasanor.yundt.cube.center.message.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 事件渠道
 */
@Table(name = "msg_event_channel")
public class EventChannelEo extends CubeBaseEo {

    @Column(name = "event_id")
    private Long eventId;

    @Column(name = "channel_type")
    private Integer channelType;

    /**
     * The template is held by its code string, whereas the event is held by a numeric id.
     */
    @Column(name = "template_code")
    private String templateCode;

    @Column(name = "priority")
    private Integer priority;

    /**
     * targetChannel is free text whose format is neither defined nor checked here.
     */
    @Column(name = "target_channel")
    private String targetChannel;

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public Integer getChannelType() {
        return channelType;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getTargetChannel() {
        return targetChannel;
    }

    public void setTargetChannel(String targetChannel) {
        this.targetChannel = targetChannel;
    }
}
