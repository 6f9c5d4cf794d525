package com.brasanor.yundt.center.message.api.dto.response;

import com.brasanor.yundt.center.message.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Ties one event to one channel type and the template code used for it, scoped by tenant and
 * instance.
 */
@ApiModel(value = "EventChannelRespDto", description = "事件渠道Dto")
public class EventChannelRespDto extends BaseDto {

    private static final long serialVersionUID = 3686475773822035528L;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "eventId", value = "关联事件Id")
    private Long eventId;

    @ApiModelProperty(name = "channelType", value = "消息渠道类型")
    private Integer channelType;

    @ApiModelProperty(name = "templateCode", value = "消息渠道对应的模板编码")
    private String templateCode;

    /**
     * Integer here, unlike the primitive priority in ChannelRespDto, so an unset priority stays
     * null and any comparison on it must handle null.
     */
    @ApiModelProperty(name = "priority", value = "消息渠道的优先级")
    private Integer priority;

    /**
     * These accessors override the BaseDto ones, so tenant and instance reads and writes use the
     * fields declared in this class.
     */
    @Override
    public Long getTenantId() {
        return tenantId;
    }

    @Override
    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public Long getInstanceId() {
        return instanceId;
    }

    @Override
    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }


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
}
