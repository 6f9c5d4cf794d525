/*
 * Carries one logistics sub-rule of a warehouse group's sourcing configuration between layers as a
 * flat, mutable bean inheriting from BaseDto. Each field has a plain setter and getter that store
 * or return the value unchanged. There is no validation, no default and no cross-field check, so
 * callers must fill related fields together themselves.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>寻源策略仓库分组配置子规则-物流寻源子规则传输对象</p>
 *
 */
@ApiModel(value = "DgClueWarehouseGroupRuleShipmentDto", description = "寻源策略仓库分组配置子规则-物流寻源子规则传输对象")
public class DgClueWarehouseGroupRuleShipmentDto extends BaseDto {
    /**
     * Together with warehouseGroupRuleId and sgClueId, this ties the row to its parent group,
     * sub-rule and strategy; the three ids are set independently and nothing checks that they
     * agree.
     */
    @ApiModelProperty(name = "warehouseGroupId", value = "策略分组配置id")
    private Long warehouseGroupId;

    @ApiModelProperty(name = "ruleTypeName", value = "子规则类型名称")
    private String ruleTypeName;

    @ApiModelProperty(name = "warehouseGroupRuleId", value = "寻源策略仓库分组配置子规则ID")
    private Long warehouseGroupRuleId;

    /**
     * Identifies the logistics provider; shipmentEnterpriseCode and shipmentEnterpriseName
     * describe the same provider but are stored separately, so changing one does not update the
     * others.
     */
    @ApiModelProperty(name = "shipmentEnterpriseId", value = "物流商ID")
    private Long shipmentEnterpriseId;

    @ApiModelProperty(name = "sgClueId", value = "策略id")
    private Long sgClueId;

    /**
     * Boxed so that null can mean unset; no range is enforced, so any limit or total across
     * sub-rules must be checked by the caller.
     */
    @ApiModelProperty(name = "ruleScoreProportion", value = "子规则分值占比")
    private Integer ruleScoreProportion;

    /**
     * This priority belongs to the sub-rule, while priorityLevel further down is annotated as the
     * provider's own priority; the two are independent Integers and easy to confuse.
     */
    @ApiModelProperty(name = "warehouseGroupRulePriorityLevel", value = "子规则优先级")
    private Integer warehouseGroupRulePriorityLevel;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;

    @ApiModelProperty(name = "priorityLevel", value = "物流商优先级")
    private Integer priorityLevel;

    /**
     * Held as raw text; this class neither parses nor validates its format.
     */
    @ApiModelProperty(name = "ruleConditionParams", value = "子规则条件参数")
    private String ruleConditionParams;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;

    /**
     * Expected to hold one of the codes listed in the annotation, such as FREIGHT_CHEAP, but it is
     * a plain String, so any value, including null or a misspelled code, is accepted here.
     */
    @ApiModelProperty(name = "ruleTypeCode", value = "子规则类型编码，WAREHOUSE_ENOUGH:仓库全足够的、LAT_NEAR:经纬度近的、FREIGHT_CHEAP:运费成本低的、WAREHOUSE_DELIVERY_THRESHOLD:仓库阈值超的、WAREHOUSE_DELIVERY_RANGE:仓库供货范围内的、CUSTOMER_BATCH_REVERSE:客户批次倒挂的")
    private String ruleTypeCode;

    /**
     * Likewise a free String rather than an enum; ENABLE and DISABLE are the values named in the
     * annotation, and nothing rejects others.
     */
    @ApiModelProperty(name = "enableStatus", value = "子规则启用状态，ENABLE:启用、DISABLE:禁用")
    private String enableStatus;

    public void setWarehouseGroupId(final Long warehouseGroupId) {
        this.warehouseGroupId = warehouseGroupId;
    }

    public void setRuleTypeName(final String ruleTypeName) {
        this.ruleTypeName = ruleTypeName;
    }

    public void setWarehouseGroupRuleId(final Long warehouseGroupRuleId) {
        this.warehouseGroupRuleId = warehouseGroupRuleId;
    }

    public void setShipmentEnterpriseId(final Long shipmentEnterpriseId) {
        this.shipmentEnterpriseId = shipmentEnterpriseId;
    }

    public void setSgClueId(final Long sgClueId) {
        this.sgClueId = sgClueId;
    }

    public void setRuleScoreProportion(final Integer ruleScoreProportion) {
        this.ruleScoreProportion = ruleScoreProportion;
    }

    public void setWarehouseGroupRulePriorityLevel(final Integer warehouseGroupRulePriorityLevel) {
        this.warehouseGroupRulePriorityLevel = warehouseGroupRulePriorityLevel;
    }

    public void setShipmentEnterpriseName(final String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    public void setPriorityLevel(final Integer priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setRuleConditionParams(final String ruleConditionParams) {
        this.ruleConditionParams = ruleConditionParams;
    }

    public void setShipmentEnterpriseCode(final String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public void setRuleTypeCode(final String ruleTypeCode) {
        this.ruleTypeCode = ruleTypeCode;
    }

    public void setEnableStatus(final String enableStatus) {
        this.enableStatus = enableStatus;
    }

    public Long getWarehouseGroupId() {
        return this.warehouseGroupId;
    }

    public String getRuleTypeName() {
        return this.ruleTypeName;
    }

    public Long getWarehouseGroupRuleId() {
        return this.warehouseGroupRuleId;
    }

    public Long getShipmentEnterpriseId() {
        return this.shipmentEnterpriseId;
    }

    public Long getSgClueId() {
        return this.sgClueId;
    }

    public Integer getRuleScoreProportion() {
        return this.ruleScoreProportion;
    }

    public Integer getWarehouseGroupRulePriorityLevel() {
        return this.warehouseGroupRulePriorityLevel;
    }

    public String getShipmentEnterpriseName() {
        return this.shipmentEnterpriseName;
    }

    public Integer getPriorityLevel() {
        return this.priorityLevel;
    }

    public String getRuleConditionParams() {
        return this.ruleConditionParams;
    }

    public String getShipmentEnterpriseCode() {
        return this.shipmentEnterpriseCode;
    }

    public String getRuleTypeCode() {
        return this.ruleTypeCode;
    }

    public String getEnableStatus() {
        return this.enableStatus;
    }
}
