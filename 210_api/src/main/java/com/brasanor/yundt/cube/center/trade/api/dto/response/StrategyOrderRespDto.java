/*
 * Carries one record of a sales order that a strategy rule hit, as returned by the trade API. It
 * holds the organization, the sales and platform order numbers and ids, the rule and its type, the
 * hit, planned and actual execution times, the matched config item and an expiry flag. It is a
 * plain bean: each setter writes only its own field, so no value is derived from another or
 * validated.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 数据对象: StrategyOrderEo
 * </p>
 *
 */
@ApiModel(value="StrategyOrderRespDto", description="策略命中销售订单表Eo对象")
public class StrategyOrderRespDto extends BaseRespDto {

    @ApiModelProperty(name="id",value="主键id")
    private Long id;

    @ApiModelProperty(name="organizationId",value="组织id")
    private Long organizationId;

    @ApiModelProperty(name="organizationCode",value="组织code")
    private String organizationCode;

    @ApiModelProperty(name="organizationName",value="组织名称")
    private String organizationName;

    /**
     * The order number and id are kept side by side and set independently, and nothing checks that
     * they refer to the same order. The same holds for the platform order pair below.
     */
    @ApiModelProperty(name="saleOrderNo",value="销售订单号")
    private String saleOrderNo;

    @ApiModelProperty(name="saleOrderId",value="销售订单id")
    private Long saleOrderId;

    @ApiModelProperty(name="platformOrderNo",value="平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name="platformOrderId",value="平台订单ID")
    private Long platformOrderId;

    @ApiModelProperty(name="ruleId",value="规则id")
    private Long ruleId;

    /**
     * type is a free string: the two codes in the annotation are documentation only, and any other
     * string, or null, is stored unchanged.
     */
    @ApiModelProperty(name="type",value="策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略")
    private String type;

    /**
     * hitTime, planExeTime and exeTime are stored by reference, so mutating a Date after passing
     * it in, or after getting it back, changes this record too.
     */
    @ApiModelProperty(name="hitTime",value="命中时间")
    private Date hitTime;

    /**
     * delayExe is a count of minutes, while planExeTime is an absolute time that this class never
     * recomputes. Changing delayExe from 30 to 60 leaves planExeTime where it was.
     */
    @ApiModelProperty(name="delayExe",value="延迟执行时间（单位：分钟）")
    private Integer delayExe;

    @ApiModelProperty(name="planExeTime",value="计划执行时间")
    private Date planExeTime;

    /**
     * exeTime starts null and is never filled in by this class itself.
     */
    @ApiModelProperty(name="exeTime",value="执行时间")
    private Date exeTime;

    /**
     * The matched configuration item is described only by name and type, and no id links back to
     * it here.
     */
    @ApiModelProperty(name="hitConfItemName",value="命中的配置项名称")
    private String hitConfItemName;

    @ApiModelProperty(name="hitConfItemType",value="命中的配置项类型")
    private String hitConfItemType;

    /**
     * Because expires is boxed, it can be null alongside the documented 0 and 1, and unboxing it
     * then throws NullPointerException.
     */
    @ApiModelProperty(name="expires",value="是否过期 0-有效 1-过期")
    private Integer expires;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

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

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setHitTime(Date hitTime) {
        this.hitTime = hitTime;
    }

    public Date getHitTime() {
        return this.hitTime;
    }

    public void setDelayExe(Integer delayExe) {
        this.delayExe = delayExe;
    }

    public Integer getDelayExe() {
        return this.delayExe;
    }

    public void setPlanExeTime(Date planExeTime) {
        this.planExeTime = planExeTime;
    }

    public Date getPlanExeTime() {
        return this.planExeTime;
    }

    public void setExeTime(Date exeTime) {
        this.exeTime = exeTime;
    }

    public Date getExeTime() {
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

    public void setExpires(Integer expires) {
        this.expires = expires;
    }

    public Integer getExpires() {
        return this.expires;
    }

}
