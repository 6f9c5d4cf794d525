/*
 * Describes one automatic-audit setting for inventory documents, naming a document type and a
 * business type, each by display value and by code. The name and code of each pair are stored
 * independently, so nothing here keeps a name consistent with its code.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 库存自动审核配置
 * </p>
 *
 */
@ApiModel(value = "InventoryAutoAuditRespDto", description = "库存自动审核配置Eo对象")
public class InventoryAutoAuditRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    /**
     * Display text of the document type; documentTypeCode carries the matching code.
     */
    @ApiModelProperty(name = "documentType", value = "单据类型")
    private String documentType;
    @ApiModelProperty(name = "documentTypeCode", value = "单据类型编码")
    private String documentTypeCode;
    /**
     * Display text of the business type, paired with businessTypeCode below; both are free strings
     * with no lookup against business type records.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;
    @ApiModelProperty(name = "businessTypeCode", value = "业务类型编码")
    private String businessTypeCode;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentTypeCode(String documentTypeCode) {
        this.documentTypeCode = documentTypeCode;
    }

    public String getDocumentTypeCode() {
        return documentTypeCode;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessTypeCode(String businessTypeCode) {
        this.businessTypeCode = businessTypeCode;
    }

    public String getBusinessTypeCode() {
        return businessTypeCode;
    }
}
