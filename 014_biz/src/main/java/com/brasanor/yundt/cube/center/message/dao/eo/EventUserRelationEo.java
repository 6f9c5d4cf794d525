/*
 * Persistence entity for msg_event_user_relation. Each row is one recipient of an event, with user
 * id, phone, email and status.
 */
package com.brasanor.yundt.cube.center.message.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 事件接收人
 */
@Table(name = "msg_event_user_relation")
public class EventUserRelationEo extends CubeBaseEo {

    /**
     * The event is referenced by its code string, unlike EventChannelEo, which uses the numeric
     * event id.
     */
    @Column(name = "event_code")
    private String eventCode;

    @Column(name = "user_id")
    private Long userId;

    /**
     * phone and email are plain strings with no format check in this class.
     */
    @Column(name = "phone")
    private String phone;

    @Column(name = "email")
    private String email;

    @Column(name = "status")
    private Integer status;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
