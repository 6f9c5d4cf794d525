/*
 * Holds the filter fields for looking up event-marketing templates, on top of whatever RequestDto
 * carries. Each field is an optional boxed value with a plain getter and setter. Several integers
 * are coded flags whose meanings appear only in the Swagger annotations. Nothing here validates or
 * defaults a field, so an unset filter stays null and an out-of-range code is kept as given.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.request.event;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EventMarketingTemplateQueryReqDto", description = "事件营销模板信息QueryReqDto")
public class EventMarketingTemplateQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Although the template name is described as a marketing name plus a time suffix, this field
     * is a plain String and its format is not checked.
     */
    @ApiModelProperty(name = "name", value = "事件营销模板名称(营销名称+时分秒)")
    private String name;

    /**
     * limitFlag and isBeLimit are separate 0/1 flags. The first concerns the anti-harassment limit
     * and the second whether the limit service restricts the template, so setting one does not
     * imply the other.
     */
    @ApiModelProperty(name = "limitFlag", value = "是否受防骚扰限制 0否 1是")
    private Integer limitFlag;
    @ApiModelProperty(name = "marketingType", value = "营销类型 0营销类 1通知类")
    private Integer marketingType;
    /**
     * Codes 3 and 4 pick or exclude a subset of shops, but this class holds no list of shops to
     * say which ones.
     */
    @ApiModelProperty(name = "applyShopType", value = "0：所有店铺（默认） 1：线上所有店铺 2：线下所有店铺 3：部分店铺 4：排除部分店铺")
    private Integer applyShopType;
    /**
     * With code 1 a specific time range is meant, yet this class has no start or end fields for
     * it.
     */
    @ApiModelProperty(name = "validTimeType", value = "有效时间类型（默认 0：永久 1：指定时间范围）")
    private Integer validTimeType;
    @ApiModelProperty(name = "weight", value = "权重")
    private Integer weight;
    @ApiModelProperty(name = "isBeLimit", value = "是否被限制服务限制 0否 1是")
    private Integer isBeLimit;
    /**
     * eventRuleId ties the template to an event rule by id alone; no rule data is carried here.
     */
    @ApiModelProperty(name = "eventRuleId", value = "事件规则的id")
    private Long eventRuleId;
    @ApiModelProperty(name = "remark", value = "模板备注说明")
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Integer getApplyShopType() {
        return applyShopType;
    }

    public void setApplyShopType(Integer applyShopType) {
        this.applyShopType = applyShopType;
    }

    public Integer getValidTimeType() {
        return validTimeType;
    }

    public void setValidTimeType(Integer validTimeType) {
        this.validTimeType = validTimeType;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getIsBeLimit() {
        return isBeLimit;
    }

    public void setIsBeLimit(Integer isBeLimit) {
        this.isBeLimit = isBeLimit;
    }

    public Long getEventRuleId() {
        return eventRuleId;
    }

    public void setEventRuleId(Long eventRuleId) {
        this.eventRuleId = eventRuleId;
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
