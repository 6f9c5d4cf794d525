/*
 * Holds the filter values for an event type query: domain name, type code and name, an update-time
 * window, tenant and instance. Unlike the event query, it filters by domain name rather than
 * domain code. Fields start null and are set only through setters, and nothing in the class
 * validates or combines them.
 */
package com.brasanor.yundt.cube.center.message.dao.vo;

/**
 * 事件类型查询条件
 */
public class EventTypeQueryVo {

    private String domainName;

    private String eventTypeCode;

    private String eventTypeName;

    /**
     * Raw text bound that pairs with updateTimeEnd; neither bound is parsed or order-checked here.
     */
    private String updateTimeBegin;

    private String updateTimeEnd;

    private Long tenantId;

    private Long instanceId;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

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
