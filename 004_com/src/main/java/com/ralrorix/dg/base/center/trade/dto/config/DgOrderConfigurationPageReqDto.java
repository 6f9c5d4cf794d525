/*
 * Holds conditions for paging through order configurations: the same eleven fields as
 * DgOrderConfigurationDto, on top of what BasePageDto provides. Unlike the transfer object it has
 * no extension type, and its API descriptions list the allowed codes without naming the enums that
 * parse them. Each field is a wrapper type, so an unset condition stays null, and the accessors
 * neither check nor convert values.
 */
package com.ralrorix.dg.base.center.trade.dto.config;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 订单配置表分页查询对象
 */
@ApiModel(value = "DgOrderConfigurationPageReqDto", description = "订单配置表分页查询对象")
public class DgOrderConfigurationPageReqDto  extends BasePageDto {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long  organizationId;


    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String  organizationCode;


    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String  organizationName;


    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String  shopName;


    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String  shopCode;


    /**
     * Raw code; 0 is the only value InventoryPreemptionEnum.enumOf maps, and nothing here rejects
     * other values.
     */
    @ApiModelProperty(name = "inventoryPreemption", value = "库存预占 0-提交订单")
    private Integer  inventoryPreemption;


    /**
     * A count whose unit is given by autoCancelType; e.g. 12 with hour reads as twelve hours.
     */
    @ApiModelProperty(name = "autoCancelNum", value = "订单自动取消时间")
    private Integer  autoCancelNum;


    /**
     * Lowercase hour, day or month are the only strings AutoCancelTypeEnum.enumOf accepts, since
     * its matching is case-sensitive.
     */
    @ApiModelProperty(name = "autoCancelType", value = "订单自动取消时间类型 hour-小时；day-天；month-月")
    private String  autoCancelType;


    /**
     * The three audit fields use AutoAuditTypeEnum codes, 0 automatic and 1 manual, held as
     * Integer so they can be left null.
     */
    @ApiModelProperty(name = "businessAudit", value = "业务审核 0-自动审核，1-人工审核")
    private Integer  businessAudit;


    @ApiModelProperty(name = "financialAudit", value = "财务审核 0-自动审核，1-人工审核")
    private Integer  financialAudit;


    @ApiModelProperty(name = "returnAudit", value = "退货审核 0-自动审核，1-人工审核")
    private Integer  returnAudit;

    /**
     * Setters assign the value as given, null included.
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
     * Leaves every condition null, so only what BasePageDto sets up is present.
     */
    public DgOrderConfigurationPageReqDto() {
    }


    /**
     * Positional arguments follow field order; runs of same-typed parameters, such as the four
     * Strings from organizationCode to shopCode or the three audit Integers, can be swapped
     * without a compile error.
     */
    public DgOrderConfigurationPageReqDto(final Long organizationId
            , final String organizationCode
            , final String organizationName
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
