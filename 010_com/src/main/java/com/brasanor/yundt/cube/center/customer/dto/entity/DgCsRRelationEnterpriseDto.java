/*
 * Carries one link between a customer trade relationship and a signing company as plain fields,
 * with Swagger annotations naming and describing each field for generated API docs. Each getter
 * returns the field as last set, and each setter stores its argument unchecked, so every field,
 * including the wrapped Long ids, stays null until a caller sets it.
 */
package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 客户交易关系与签约公司表 传输对象
 * </p>
 *
 */
@ApiModel(value = "DgCsRRelationEnterpriseDto", description = "客户交易关系与签约公司表传输对象")
public class DgCsRRelationEnterpriseDto extends BaseDto {

    @ApiModelProperty(name = "auditId", value = "交易关系审核id")
    private Long auditId;
    @ApiModelProperty(name = "enterpriseCode", value = "公司编码")
    private String enterpriseCode;

    @ApiModelProperty(name = "relationId", value = "交易关系id")
    private Long relationId;
    @ApiModelProperty(name = "organizationId", value = "公司对应组织id")
    private Long organizationId;
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    @ApiModelProperty(name = "enterpriseId", value = "公司id")
    private Long enterpriseId;
    /**
     * Holds extra fields in a separate object; DgCsRRelationEnterpriseDtoExtension declares no
     * fields beyond those of BaseVo, and nothing here creates one, so this is null by default.
     */
    @ApiModelProperty(name = "extensionDto", value = "客户交易关系与签约公司表传输对象扩展类")
    private DgCsRRelationEnterpriseDtoExtension extensionDto;

    @ApiModelProperty(name = "enterpriseName", value = "公司名称")
    private String enterpriseName;


    /**
     * Setters do no validation or conversion, so null, duplicate or unknown ids are stored exactly
     * as given; any checking is left to the code that reads this object.
     */
    public void setAuditId(final Long auditId) {
        this.auditId = auditId;
    }

    public void setEnterpriseCode(final String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setRelationId(final Long relationId) {
        this.relationId = relationId;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }

    public void setEnterpriseId(final Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setExtensionDto(final DgCsRRelationEnterpriseDtoExtension extensionDto) {
        this.extensionDto = extensionDto;
    }

    public void setEnterpriseName(final String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public Long getAuditId() {
        return this.auditId;
    }

    public String getEnterpriseCode() {
        return this.enterpriseCode;
    }

    public Long getRelationId() {
        return this.relationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public Long getEnterpriseId() {
        return this.enterpriseId;
    }

    public DgCsRRelationEnterpriseDtoExtension getExtensionDto() {
        return this.extensionDto;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }
}
