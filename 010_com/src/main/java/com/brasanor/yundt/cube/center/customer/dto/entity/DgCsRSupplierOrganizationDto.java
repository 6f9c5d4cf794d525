/*
 * Holds one supplier-to-accounting-company association as a flat set of fields for transfer, with
 * Swagger annotations naming and describing each field for API documentation. The data comes as
 * id, code and name groups for the supplier, the accounting company and the external inventory
 * organization, plus location, contact and status details. Every accessor is a plain read or write
 * of one field with no checks, so keeping an id consistent with its code and name is left to the
 * callers that fill this object.
 */
package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 供应商关联核算公司表 传输对象
 * </p>
 *
 */
@ApiModel(value = "DgCsRSupplierOrganizationDto", description = "供应商关联核算公司表传输对象")
public class DgCsRSupplierOrganizationDto extends BaseDto {


    @ApiModelProperty(name = "supplierId", value = "供应商id")
    private Long supplierId;
    @ApiModelProperty(name = "externalInventoryOrgCode", value = "外部库存组织编码")
    private String externalInventoryOrgCode;
    @ApiModelProperty(name = "supplierCode", value = "供应商编码")
    private String supplierCode;
    @ApiModelProperty(name = "detailAddr", value = "详细地址")
    private String detailAddr;
    @ApiModelProperty(name = "externalInventoryOrgName", value = "外部库存组织名称")
    private String externalInventoryOrgName;
    @ApiModelProperty(name = "contact", value = "联系人")
    private String contact;
    /**
     * Per the annotation text, this id drives data permission control and defaults to the
     * organization dimension; this class only stores it and applies no filtering itself.
     */
    @ApiModelProperty(name = "dataLimitId", value = "权限受控，默认是组织维度")
    private Long dataLimitId;
    /**
     * Extension holder; DgCsRSupplierOrganizationDtoExtension adds no fields beyond BaseVo, and
     * this stays null unless a caller sets it.
     */
    @ApiModelProperty(name = "extensionDto", value = "供应商关联核算公司表传输对象扩展类")
    private DgCsRSupplierOrganizationDtoExtension extensionDto;
    @ApiModelProperty(name = "accountCompanyCode", value = "核算公司编码")
    private String accountCompanyCode;
    @ApiModelProperty(name = "locationName", value = "地点名称(简称)")
    private String locationName;
    @ApiModelProperty(name = "accountCompanyId", value = "核算公司id")
    private Long accountCompanyId;
    @ApiModelProperty(name = "locationCode", value = "地点编码")
    private String locationCode;
    @ApiModelProperty(name = "contactPhone", value = "联系人电话")
    private String contactPhone;
    @ApiModelProperty(name = "accountCompanyName", value = "核算公司名称")
    private String accountCompanyName;
    /**
     * Per the annotation, 0 means enabled and 1 disabled; as an Integer it may also be null, and
     * nothing here rejects other values such as 2.
     */
    @ApiModelProperty(name = "status", value = "状态:0启用 1禁用")
    private Integer status;


    /**
     * Setters replace the field reference directly; the String and Long arguments are immutable,
     * so the stored values cannot change after the call.
     */
    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setExternalInventoryOrgCode(final String externalInventoryOrgCode) {
        this.externalInventoryOrgCode = externalInventoryOrgCode;
    }

    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setDetailAddr(final String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public void setExternalInventoryOrgName(final String externalInventoryOrgName) {
        this.externalInventoryOrgName = externalInventoryOrgName;
    }

    public void setContact(final String contact) {
        this.contact = contact;
    }

    public void setDataLimitId(final Long dataLimitId) {
        this.dataLimitId = dataLimitId;
    }

    public void setExtensionDto(final DgCsRSupplierOrganizationDtoExtension extensionDto) {
        this.extensionDto = extensionDto;
    }

    public void setAccountCompanyCode(final String accountCompanyCode) {
        this.accountCompanyCode = accountCompanyCode;
    }

    public void setLocationName(final String locationName) {
        this.locationName = locationName;
    }

    public void setAccountCompanyId(final Long accountCompanyId) {
        this.accountCompanyId = accountCompanyId;
    }

    public void setLocationCode(final String locationCode) {
        this.locationCode = locationCode;
    }

    public void setContactPhone(final String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setAccountCompanyName(final String accountCompanyName) {
        this.accountCompanyName = accountCompanyName;
    }

    /**
     * Stores any Integer as given, so a value outside 0 and 1 passes through unchanged to whoever
     * calls getStatus.
     */
    public void setStatus(final Integer status) {
        this.status = status;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getExternalInventoryOrgCode() {
        return this.externalInventoryOrgCode;
    }

    public String getSupplierCode() {
        return this.supplierCode;
    }

    public String getDetailAddr() {
        return this.detailAddr;
    }

    public String getExternalInventoryOrgName() {
        return this.externalInventoryOrgName;
    }

    public String getContact() {
        return this.contact;
    }

    public Long getDataLimitId() {
        return this.dataLimitId;
    }

    public DgCsRSupplierOrganizationDtoExtension getExtensionDto() {
        return this.extensionDto;
    }

    public String getAccountCompanyCode() {
        return this.accountCompanyCode;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public Long getAccountCompanyId() {
        return this.accountCompanyId;
    }

    public String getLocationCode() {
        return this.locationCode;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public String getAccountCompanyName() {
        return this.accountCompanyName;
    }

    public Integer getStatus() {
        return this.status;
    }
}
