/*
 * Persistence entity for msg_event_type. It holds an event type's code, name, domain code, domain
 * name and status, and is read by EventTypeDas.
 */
package com.brasanor.yundt.cube.center.message.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 事件类型
 */
@Table(name = "msg_event_type")
public class EventTypeEo extends CubeBaseEo {

    /**
     * EventTypeDas refers to eventTypeCode, eventTypeName and domainName as strings in its
     * SqlFilter calls. Renaming any of these fields means changing those strings too.
     */
    @Column(name = "event_type_code")
    private String eventTypeCode;

    @Column(name = "event_type_name")
    private String eventTypeName;

    /**
     * domainCode is stored but is not among the filters that EventTypeDas builds.
     */
    @Column(name = "domain_code")
    private String domainCode;

    @Column(name = "domain_name")
    private String domainName;

    /**
     * selectByPage never sets status.
     */
    @Column(name = "status")
    private Integer status;

    public String getEventTypeCode() {
        return eventTypeCode;
    }

    public void setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
