/*
 * Holds the filter fields for querying event-triggered message push tasks: an id, the owning event
 * rule, and the same coded settings as the create DTO, but no channel list. Every field is an
 * optional boxed value with a plain getter and setter. No defaults or checks are applied, so a
 * filter left unset stays null.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.request.event;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger model name adds an Event prefix that the class name does not have.
 */
@ApiModel(value = "EventMessagePushTaskQueryReqDto", description = "事件触发推送消息任务信息QueryReqDto")
public class MessagePushTaskQueryReqDto extends RequestDto {

    /**
     * An id can narrow the query to one task; nothing here stops it being combined with the other
     * filters.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "name", value = "推送任务名称")
    private String name;
    @ApiModelProperty(name = "eventRuleId", value = "事件规则的id")
    private Long eventRuleId;
    /**
     * Code 1 refers to a specified time range, yet this class holds no start or end fields for it.
     */
    @ApiModelProperty(name = "validTimeType", value = "有效时间类型（默认 0：永久 1：指定时间范围）")
    private Integer validTimeType;
    /**
     * limitFlag is the anti-harassment switch, while isBeLimit below limits how often one person
     * triggers a task; the two are filtered on separately.
     */
    @ApiModelProperty(name = "limitFlag", value = "防骚扰限制(0 不开限制 1开限制)")
    private Integer limitFlag;
    @ApiModelProperty(name = "marketingType", value = "营销类型 0营销类 1通知类")
    private Integer marketingType;
    @ApiModelProperty(name = "isBeLimit", value = "营销限制(任务限制人触发次数  0否 1是)")
    private Integer isBeLimit;
    /**
     * Codes 3 and 4 name a subset of shops that this class does not list.
     */
    @ApiModelProperty(name = "applyShopType", value = "店铺类型 0：所有店铺（默认） 1：线上所有店铺 2：线下所有店铺 3：部分店铺 4：排除部分店铺")
    private Integer applyShopType;
    @ApiModelProperty(name = "remark", value = "备注说明")
    private String remark;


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
