/*
 * Mutable filter holder for querying message templates, with no logic of its own. It carries name,
 * code, message type, channel, status, tenant, instance, last editor and an update-time window as
 * plain values, plus a list of extra SqlFilter entries.
 */
package com.brasanor.yundt.center.message.api.condition;

import com.brasanor.eo.SqlFilter;
import java.util.ArrayList;
import java.util.List;

public class MessageTemplateCriteria {

    private String name;

    private String code;

    private Integer msgType;

    private Long channelId;

    private Integer messageTemplateStatus;

    private Long tenantId;

    private Long instanceId;

    private String updatePerson;

    /**
     * The update-time bounds are kept as raw strings and nothing here parses them. This one is
     * named updateTimeStart, while MessageTemplateQueryReqDto calls its lower bound
     * updateTimeBegin, so copying properties by matching name would not carry it across.
     */
    private String updateTimeStart;

    private String updateTimeEnd;

    /**
     * Starts as an empty ArrayList, so getFilters is non-null unless someone passes null to
     * setFilters.
     */
    private List<SqlFilter> filters = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public Integer getMessageTemplateStatus() {
        return messageTemplateStatus;
    }

    public void setMessageTemplateStatus(Integer messageTemplateStatus) {
        this.messageTemplateStatus = messageTemplateStatus;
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

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getUpdateTimeStart() {
        return updateTimeStart;
    }

    public void setUpdateTimeStart(String updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public String getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public void setUpdateTimeEnd(String updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds filters to it changes this criteria
     * directly.
     */
    public List<SqlFilter> getFilters() {
        return filters;
    }

    /**
     * Stores the caller's list as is; passing null makes later getFilters calls return null.
     */
    public void setFilters(List<SqlFilter> filters) {
        this.filters = filters;
    }
}
