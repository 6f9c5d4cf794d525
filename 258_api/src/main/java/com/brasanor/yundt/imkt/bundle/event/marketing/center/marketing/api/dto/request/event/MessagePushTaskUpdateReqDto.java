/*
 * Carries the changes for an existing event-triggered message push task: the id that identifies
 * it, plus the same settings and channel list as the create DTO. Every field is a boxed value or a
 * list that may be null. No validation runs here, so even the id can arrive null. This class does
 * not decide whether a null field clears or keeps the stored value.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.request.event;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The Swagger model name carries an Event prefix the class name does not have.
 */
@ApiModel(value = "EventMessagePushTaskUpdateReqDto", description = "事件触发推送消息任务信息UpdateReqDto")
public class MessagePushTaskUpdateReqDto extends RequestDto {


    /**
     * The id is the only field that sets this apart from MessagePushTaskCreateReqDto. It has no
     * required marker or constraint, so a missing id reaches the consumer of this DTO as null.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "name", value = "推送任务名称")
    private String name;
    @ApiModelProperty(name = "eventRuleId", value = "事件规则的id")
    private Long eventRuleId;
    @ApiModelProperty(name = "validTimeType", value = "有效时间类型（默认 0：永久 1：指定时间范围）")
    private Integer validTimeType;
    /**
     * limitFlag switches the anti-harassment limit on or off, independently of isBeLimit below.
     */
    @ApiModelProperty(name = "limitFlag", value = "防骚扰限制(0 不开限制 1开限制)")
    private Integer limitFlag;
    @ApiModelProperty(name = "marketingType", value = "营销类型 0营销类 1通知类")
    private Integer marketingType;
    /**
     * isBeLimit only flags that trigger counts per person are limited; the count itself is not
     * held here.
     */
    @ApiModelProperty(name = "isBeLimit", value = "营销限制(任务限制人触发次数  0否 1是)")
    private Integer isBeLimit;
    /**
     * Codes 3 and 4 pick or exclude a subset of shops, but no list of shops is carried by this
     * class.
     */
    @ApiModelProperty(name = "applyShopType", value = "店铺类型 0：所有店铺（默认） 1：线上所有店铺 2：线下所有店铺 3：部分店铺 4：排除部分店铺")
    private Integer applyShopType;
    @ApiModelProperty(name = "remark", value = "备注说明")
    private String remark;

    /**
     * The getter and setter share the caller's list reference, so changes to the list after it is
     * set are seen through this object too.
     */
    @ApiModelProperty(name = "channels", value = "推送渠道的信息列表")
    private List<MessagePushChannelDto> channels;

    public List<MessagePushChannelDto> getChannels() {
        return channels;
    }

    public void setChannels(List<MessagePushChannelDto> channels) {
        this.channels = channels;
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
