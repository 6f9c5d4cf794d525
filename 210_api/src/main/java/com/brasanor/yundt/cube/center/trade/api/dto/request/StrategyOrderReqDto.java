/*
 * Records a sale order that matched an automatic review strategy: the owning organization, the
 * sale and platform order identifiers, the matched rule and configuration item, and the planned
 * and actual execution times. The setters and getters store and return each field on its own and
 * derive no value from another, so whoever builds the request must fill in related values such as
 * planExeTime. Boxed Long and Integer fields read back as null until set.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Swagger model name and description, used only in the generated API documentation.
 */
@ApiModel(value = "StrategyOrderReqDto", description = "策略命中销售订单表Eo对象")
public class StrategyOrderReqDto extends RequestDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 销售订单号
     */
    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    /**
     * 销售订单id
     */
    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private Long saleOrderId;

    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**
     * 平台订单ID
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单ID")
    private Long platformOrderId;

    /**
     * 规则id
     */
    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;

    /**
     * 策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略
     */
    @ApiModelProperty(name = "type", value = "策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略")
    private String type;

    /**
     * 命中时间
     */
    @ApiModelProperty(name = "hitTime", value = "命中时间")
    private java.util.Date hitTime;

    /**
     * 延迟执行时间（单位：分钟）
     */
    @ApiModelProperty(name = "delayExe", value = "延迟执行时间（单位：分钟）")
    private Integer delayExe;

    /**
     * 计划执行时间
     */
    @ApiModelProperty(name = "planExeTime", value = "计划执行时间")
    private java.util.Date planExeTime;

    /**
     * 执行时间
     */
    @ApiModelProperty(name = "exeTime", value = "执行时间")
    private java.util.Date exeTime;

    /**
     * 命中的配置项名称
     */
    @ApiModelProperty(name = "hitConfItemName", value = "命中的配置项名称")
    private String hitConfItemName;

    /**
     * 命中的配置项类型
     */
    @ApiModelProperty(name = "hitConfItemType", value = "命中的配置项类型")
    private String hitConfItemType;

    /**
     * 是否过期 0-有效 1-过期
     */
    @ApiModelProperty(name = "expires", value = "是否过期 0-有效 1-过期")
    private Integer expires;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }
    /**
     * Organization id, code and name have separate setters and are not checked against each other
     * here.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }
    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }
    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }
    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public String getSaleOrderNo() {
        return this.saleOrderNo;
    }
    /**
     * Sale order id and sale order number are kept separately, so setting one leaves the other
     * unchanged.
     */
    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public Long getSaleOrderId() {
        return this.saleOrderId;
    }
    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }
    /**
     * platformOrderId is a Long and platformOrderNo is a String, and this class does no conversion
     * between them.
     */
    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public Long getPlatformOrderId() {
        return this.platformOrderId;
    }
    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleId() {
        return this.ruleId;
    }
    /**
     * Accepts any string; the field note lists CUSTOMER and BUSINESS, but the setter does not
     * restrict the value to them.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
    /**
     * Stores the caller's Date reference rather than a copy. Later changes made through that Date
     * object therefore show through getHitTime, and changes to the returned object show here too.
     */
    public void setHitTime(java.util.Date hitTime) {
        this.hitTime = hitTime;
    }

    public java.util.Date getHitTime() {
        return this.hitTime;
    }
    /**
     * The field note gives the unit as minutes, so 90 means one and a half hours. No planned time
     * is computed from this value here.
     */
    public void setDelayExe(Integer delayExe) {
        this.delayExe = delayExe;
    }

    /**
     * Returns null when unset, and unboxing that null into an int throws a NullPointerException.
     */
    public Integer getDelayExe() {
        return this.delayExe;
    }
    /**
     * Like the other Date setters, this keeps the passed reference rather than a copy.
     */
    public void setPlanExeTime(java.util.Date planExeTime) {
        this.planExeTime = planExeTime;
    }

    public java.util.Date getPlanExeTime() {
        return this.planExeTime;
    }
    /**
     * exeTime is separate from planExeTime, and setting one does not touch the other.
     */
    public void setExeTime(java.util.Date exeTime) {
        this.exeTime = exeTime;
    }

    public java.util.Date getExeTime() {
        return this.exeTime;
    }
    public void setHitConfItemName(String hitConfItemName) {
        this.hitConfItemName = hitConfItemName;
    }

    public String getHitConfItemName() {
        return this.hitConfItemName;
    }
    public void setHitConfItemType(String hitConfItemType) {
        this.hitConfItemType = hitConfItemType;
    }

    public String getHitConfItemType() {
        return this.hitConfItemType;
    }
    /**
     * The field note uses 0 for valid and 1 for expired, but the setter accepts any other Integer
     * unchanged, including null.
     */
    public void setExpires(Integer expires) {
        this.expires = expires;
    }

    public Integer getExpires() {
        return this.expires;
    }

}
