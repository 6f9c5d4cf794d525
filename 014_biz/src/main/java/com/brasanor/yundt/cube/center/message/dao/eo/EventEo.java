/*
 * Persistence entity for msg_event. It holds an event's code, name, short description, send time,
 * event type id, trigger type and status, each mapped to its column with plain accessors.
 */
package com.brasanor.yundt.cube.center.message.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 消息事件
 */
@Table(name = "msg_event")
public class EventEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "simple_desc")
    private String simpleDesc;

    /**
     * sendTime is a String here, while MessageEo keeps its sendTime as a Date, so values must be
     * converted to move between them.
     */
    @Column(name = "send_time")
    private String sendTime;

    /**
     * eventTypeId is the Long that EventQueryResultVo also carries, alongside the event type's
     * name and domain fields.
     */
    @Column(name = "event_type_id")
    private Long eventTypeId;

    /**
     * triggerType and status are nullable Integers with no defaults.
     */
    @Column(name = "trigger_type")
    private Integer triggerType;

    @Column(name = "status")
    private Integer status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public Long getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(Long eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public Integer getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(Integer triggerType) {
        this.triggerType = triggerType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
