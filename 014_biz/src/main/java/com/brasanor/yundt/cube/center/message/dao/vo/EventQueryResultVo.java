/*
 * Plain value object joining an event with its event type. The event fields mirror EventEo,
 * eventTypeName, domainCode and domainName mirror EventTypeEo, and id, tenant, instance and audit
 * fields sit alongside them. Unlike the entities it carries no @Table or @Column annotations, so
 * no column mapping is declared on it.
 */
package com.brasanor.yundt.cube.center.message.dao.vo;

import java.util.Date;

/**
 * 事件查询结果（含事件类型）
 */
public class EventQueryResultVo {

    /**
     * id, tenantId and instanceId are Long wrappers and stay null until they are set.
     */
    private Long id;

    private Long tenantId;

    private Long instanceId;

    private String code;

    private String name;

    private String simpleDesc;

    /**
     * sendTime stays a String, as in EventEo, while createTime and updateTime are Dates.
     */
    private String sendTime;

    /**
     * eventTypeId is the event's own reference, and eventTypeName next to it belongs to the event
     * type.
     */
    private Long eventTypeId;

    private String eventTypeName;

    private Integer triggerType;

    /**
     * status is the event's status; there is no field here for the event type's status.
     */
    private Integer status;

    /**
     * domainCode and domainName describe the event type's domain, not the event itself.
     */
    private String domainCode;

    private String domainName;

    /**
     * createPerson and updatePerson are strings, not numeric user ids.
     */
    private String createPerson;

    private Date createTime;

    private String updatePerson;

    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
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

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
