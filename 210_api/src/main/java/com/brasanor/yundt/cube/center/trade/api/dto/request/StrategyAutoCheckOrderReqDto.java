/*
 * Carries one record that ties a sales order to the auto-check rule it matched, together with the
 * owning organization, the platform-side order identifiers and two timestamps. Each field is
 * private and reached only through its own setter and getter. These store and return the value
 * with no validation, conversion or derived state. Every field is a reference type, so a field
 * that is never set reads as null rather than zero.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "StrategyAutoCheckOrderReqDto", description = "自动审核策略命中销售订单表Eo对象")
public class StrategyAutoCheckOrderReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    /**
     * Kept apart from saleOrderNo, and setting one never updates the other, so the two can
     * disagree unless the caller sets them together.
     */
    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private Long saleOrderId;

    @ApiModelProperty(name =  "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;

    /**
     * Both timestamps are plain java.util.Date fields with no ordering check between them, so
     * exeTime may be earlier than hitTime or may be null.
     */
    @ApiModelProperty(name = "hitTime", value = "命中时间")
    private Date hitTime;

    @ApiModelProperty(name = "exeTime", value = "执行时间")
    private Date exeTime;

    @ApiModelProperty(name =  "platformOrderId", value = "平台订单ID")
    private Long platformOrderId;

    public void setId(Long id) {
         this.id = id;
     }
     public Long getId() {
         return id;
     }

    public void setOrganizationId(Long organizationId) {
         this.organizationId = organizationId;
     }
     public Long getOrganizationId() {
         return organizationId;
     }

    public void setOrganizationCode(String organizationCode) {
         this.organizationCode = organizationCode;
     }
     public String getOrganizationCode() {
         return organizationCode;
     }

    public void setOrganizationName(String organizationName) {
         this.organizationName = organizationName;
     }
     public String getOrganizationName() {
         return organizationName;
     }

    public void setSaleOrderNo(String saleOrderNo) {
         this.saleOrderNo = saleOrderNo;
     }
     public String getSaleOrderNo() {
         return saleOrderNo;
     }

	public void setSaleOrderId(Long saleOrderId) {
		this.saleOrderId = saleOrderId;
	}

	public Long getSaleOrderId() {
		return saleOrderId;
	}

	public void setPlatformOrderNo(String platformOrderNo) {
         this.platformOrderNo = platformOrderNo;
     }
     public String getPlatformOrderNo() {
         return platformOrderNo;
     }

    public void setRuleId(Long ruleId) {
         this.ruleId = ruleId;
     }
     public Long getRuleId() {
         return ruleId;
     }

    /**
     * The Date passed in is stored as is, and the getter hands back that same instance, so
     * changing it afterwards also changes what this object reports.
     */
    public void setHitTime(Date hitTime) {
         this.hitTime = hitTime;
     }
     public Date getHitTime() {
         return hitTime;
     }

	public void setExeTime(Date exeTime) {
		this.exeTime = exeTime;
	}

	public Date getExeTime() {
		return exeTime;
	}

	public void setPlatformOrderId(Long platformOrderId) {
		this.platformOrderId = platformOrderId;
	}

	public Long getPlatformOrderId() {
		return platformOrderId;
	}
}
