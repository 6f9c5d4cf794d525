/*
 * Serializable payload of the channel-account change domain event. It copies the entity's type,
 * account and JSON config, and adds the row id, the tenant and instance scope, and an
 * operation-type string. The @DomainEvent annotation registers the event under fixed codes and
 * binds it to a topic and tag held in EventConstant, so publishers and listeners of this event
 * rely on those shared constants.
 */
package com.brasanor.yundt.cube.center.channel.event;

import com.brasanor.cube.enhance.extension.DomainEvent;
import com.brasanor.yundt.cube.center.channel.event.constant.EventConstant;

import java.io.Serializable;

/**
 * The topic and tag are referenced from EventConstant rather than written here, which keeps the
 * routing values in one place; the code strings identify the event and its capability.
 */
@DomainEvent(
        code = "data.channel.account.alterationEvent",
        capabilityCode = "data.channel-account.alteration",
        name = "渠道账号变更领域事件",
        descr = "渠道账号变更领域事件",
        topic = EventConstant.DATA_CHANNEL_ACCOUNT_ALTERATION_EVENT_TOPIC,
        tag = EventConstant.DATA_CHANNEL_ACCOUNT_ALTERATION_EVENT_TAG
)
public class ChannelAccountEventDto implements Serializable {

    /**
     * Java serialization compares this value on deserialization, so changing it makes previously
     * serialized instances of this class unreadable.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Integer type;

    private String account;

    private String config;

    private Long tenantId;

    /**
     * Together with tenantId, this scopes the changed account; both are plain fields that whoever
     * builds the event must fill.
     */
    private Long instanceId;

    /**
     * 操作类型，ADD/UPDATE
     */
    private String opType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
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

    public String getOpType() {
        return opType;
    }

    /**
     * The value is a free string, and nothing in this class limits it to ADD or UPDATE.
     */
    public void setOpType(String opType) {
        this.opType = opType;
    }
}
