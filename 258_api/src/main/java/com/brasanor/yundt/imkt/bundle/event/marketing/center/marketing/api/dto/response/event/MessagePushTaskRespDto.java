/*
 * Describes one event-triggered message push task: its id and name, the event rule and event type
 * it reacts to, its limit, marketing and shop settings, and the list of push channels it sends
 * through. The channel entries reuse MessagePushChannelDto from the request package rather than a
 * response type. Every field is a nullable wrapper or reference with a plain accessor pair and no
 * validation.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.response.event;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.request.event.MessagePushChannelDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @ Description   :  事件触发推送消息任务信息RespDto
 */
@ApiModel(value = "EventMessagePushTaskRespDto", description = "事件触发推送消息任务信息RespDto")
public class MessagePushTaskRespDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "name", value = "推送任务名称")
    private String name;

    @ApiModelProperty(name = "eventRuleId", value = "事件规则的id")
    private Long eventRuleId;

    /**
     * eventType is an Integer code from 0 to 6 per its description. Nothing here checks the value,
     * so an unknown code passes through unchanged.
     */
    @ApiModelProperty(name = "eventType", value = "事件类型(0基础事件 1等级事件 2权益事件 3积分事件 4卡事件 5券事件 6标签事件)")
    private Integer eventType;

    @ApiModelProperty(name = "validTimeType", value = "有效时间类型（默认 0：永久 1：指定时间范围）")
    private Integer validTimeType;

    /**
     * limitFlag, marketingType and applyShopType share names and described values with the fields
     * of EventMarketingTemplateRespDto. The two classes are not linked in code, so each keeps its
     * own copy of these codes.
     */
    @ApiModelProperty(name = "limitFlag", value = "防骚扰限制(0 不开限制 1开限制)")
    private Integer limitFlag;

    @ApiModelProperty(name = "marketingType", value = "营销类型 0营销类 1通知类")
    private Integer marketingType;

    @ApiModelProperty(name = "isBeLimit", value = "营销限制(任务限制人触发次数  0否 1是)")
    private Integer isBeLimit;

    @ApiModelProperty(name = "applyShopType", value = "店铺类型 0：所有店铺（默认） 1：线上所有店铺 2：线下所有店铺 3：部分店铺 4：排除部分店铺")
    private Integer applyShopType;

    @ApiModelProperty(name = "remark", value = "备注说明")
    private String remark;

    /**
     * getChannels returns this list instance and setChannels stores the caller's list as is, so
     * both sides share one list. The field is null until set, not empty.
     */
    @ApiModelProperty(name = "channels", value = "推送渠道的信息列表")
    private List<MessagePushChannelDto> channels;

    public List<MessagePushChannelDto> getChannels() {
        return channels;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public void setChannels(List<MessagePushChannelDto> channels) {
        this.channels = channels;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getEventRuleId() {
        return eventRuleId;
    }

    public void setEventRuleId(Long eventRuleId) {
        this.eventRuleId = eventRuleId;
    }

    public Integer getValidTimeType() {
        return validTimeType;
    }

    public void setValidTimeType(Integer validTimeType) {
        this.validTimeType = validTimeType;
    }

    public Integer getLimitFlag() {
        return limitFlag;
    }

    public void setLimitFlag(Integer limitFlag) {
        this.limitFlag = limitFlag;
    }

    public Integer getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(Integer marketingType) {
        this.marketingType = marketingType;
    }

    public Integer getIsBeLimit() {
        return isBeLimit;
    }

    public void setIsBeLimit(Integer isBeLimit) {
        this.isBeLimit = isBeLimit;
    }

    public Integer getApplyShopType() {
        return applyShopType;
    }

    public void setApplyShopType(Integer applyShopType) {
        this.applyShopType = applyShopType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
