/*
 * Holds the filter values for an event query: name, code, event type id, domain code, trigger
 * type, an update-time window, tenant and instance. It is a plain bean with no logic. Every field
 * starts null and changes only through its setter, and each getter returns the stored value
 * unchanged. The update-time bounds are kept as strings, so nothing here parses them, checks their
 * format or checks that begin comes before end.
 */
package com.brasanor.yundt.cube.center.message.dao.vo;

/**
 * 事件查询条件
 */
public class EventQueryVo {

    private String eventName;

    private String code;

    private Long eventTypeId;

    private String domainCode;

    private Integer triggerType;

    /**
     * Stored as raw text, so a value that is not a valid time is accepted here and must be parsed
     * by whatever reads it.
     */
    private String updateTimeBegin;

    private String updateTimeEnd;

    private Long tenantId;

    private Long instanceId;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(Long eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public Integer getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(Integer triggerType) {
        this.triggerType = triggerType;
    }

    public String getUpdateTimeBegin() {
        return updateTimeBegin;
    }

    public void setUpdateTimeBegin(String updateTimeBegin) {
        this.updateTimeBegin = updateTimeBegin;
    }

    public String getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public void setUpdateTimeEnd(String updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
