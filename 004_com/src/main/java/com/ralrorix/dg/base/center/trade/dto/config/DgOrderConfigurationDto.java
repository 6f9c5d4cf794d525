/*
 * Carries one order configuration for an organization and shop: when stock is preempted, how long
 * before an order is cancelled automatically, and whether business, financial and return audits
 * run automatically or by hand. The enum-backed settings are held as raw Integer or String codes,
 * so invalid values only surface as BizException when passed to the enumOf methods of
 * InventoryPreemptionEnum, AutoCancelTypeEnum and AutoAuditTypeEnum. Extra fields travel in the
 * DgOrderConfigurationDtoExtension type parameter of CanExtensionDto. The class does no validation
 * of its own.
 */
package com.ralrorix.dg.base.center.trade.dto.config;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 订单配置传输对象
 * </p>
 *
 */
@ApiModel(value = "DgOrderConfigurationDto", description = "订单配置表传输对象")
public class DgOrderConfigurationDto extends CanExtensionDto<DgOrderConfigurationDtoExtension> {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;
    /**
     * Stored as the raw integer; 0 is the only value InventoryPreemptionEnum.enumOf accepts.
     */
    @ApiModelProperty(name = "inventoryPreemption"
                    , value = "库存预占(InventoryPreemptionEnum) 0-提交订单")
    private Integer inventoryPreemption;
    /**
     * Only a count; its unit comes from autoCancelType, so 3 with "day" reads as three days and
     * the two fields are read as a pair.
     */
    @ApiModelProperty(name = "autoCancelNum", value = "订单自动取消时间")
    private Integer autoCancelNum;
    /**
     * Must be exactly hour, day or month in lowercase for AutoCancelTypeEnum.enumOf to accept it.
     */
    @ApiModelProperty(name = "autoCancelType"
                    , value = "订单自动取消时间类型(AutoCancelTypeEnum) hour-小时；day-天；month-月")
    private String autoCancelType;
    /**
     * Business, financial and return audits each take 0 for automatic or 1 for manual; other
     * values are kept here and only rejected when passed to AutoAuditTypeEnum.enumOf.
     */
    @ApiModelProperty(name = "businessAudit"
                    , value = "业务审核(AutoAuditTypeEnum) 0-自动审核，1-人工审核")
    private Integer businessAudit;
    @ApiModelProperty(name = "financialAudit"
                    , value = "财务审核(AutoAuditTypeEnum) 0-自动审核，1-人工审核")
    private Integer financialAudit;
    @ApiModelProperty(name = "returnAudit"
                    , value = "退货审核(AutoAuditTypeEnum) 0-自动审核，1-人工审核")
    private Integer returnAudit;

    /**
     * Setters store values as given, null included, without any checks.
     */
    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setShopCode(final String shopCode) {
        this.shopCode = shopCode;
    }

    public void setInventoryPreemption(final Integer inventoryPreemption) {
        this.inventoryPreemption = inventoryPreemption;
    }

    public void setAutoCancelNum(final Integer autoCancelNum) {
        this.autoCancelNum = autoCancelNum;
    }

    public void setAutoCancelType(final String autoCancelType) {
        this.autoCancelType = autoCancelType;
    }

    public void setBusinessAudit(final Integer businessAudit) {
        this.businessAudit = businessAudit;
    }

    public void setFinancialAudit(final Integer financialAudit) {
        this.financialAudit = financialAudit;
    }

    public void setReturnAudit(final Integer returnAudit) {
        this.returnAudit = returnAudit;
    }

    /**
     * Getters return the stored field, which stays null if it was never set.
     */
    public Long getOrganizationId() {
        return this.organizationId;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public Integer getInventoryPreemption() {
        return this.inventoryPreemption;
    }

    public Integer getAutoCancelNum() {
        return this.autoCancelNum;
    }

    public String getAutoCancelType() {
        return this.autoCancelType;
    }

    public Integer getBusinessAudit() {
        return this.businessAudit;
    }

    public Integer getFinancialAudit() {
        return this.financialAudit;
    }

    public Integer getReturnAudit() {
        return this.returnAudit;
    }

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public DgOrderConfigurationDto() {
    }

    /**
     * Arguments are positional in field order, and several neighbours share a type, so swapping
     * businessAudit and financialAudit, or shopName and shopCode, still compiles.
     */
    public DgOrderConfigurationDto(final Long organizationId, final String organizationCode,
                                   final String organizationName
            , final String shopName
            , final String shopCode
            , final Integer inventoryPreemption
            , final Integer autoCancelNum
            , final String autoCancelType
            , final Integer businessAudit
            , final Integer financialAudit
            , final Integer returnAudit) {
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.shopName = shopName;
        this.shopCode = shopCode;
        this.inventoryPreemption = inventoryPreemption;
        this.autoCancelNum = autoCancelNum;
        this.autoCancelType = autoCancelType;
        this.businessAudit = businessAudit;
        this.financialAudit = financialAudit;
        this.returnAudit = returnAudit;
    }


}
