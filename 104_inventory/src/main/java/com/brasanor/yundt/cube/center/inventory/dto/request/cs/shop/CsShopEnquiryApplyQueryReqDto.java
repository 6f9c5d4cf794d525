/*
 * Query parameters for finding store requisitions by id, source code, store name or code, type,
 * status or requisition number. Unlike the page and update DTOs it does not extend RequestDto, so
 * it carries only these seven fields. Each accessor reads or writes one field with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 门店要货单查询参数dto
 *
 */
@ApiModel(value = "CsShopEnquiryApplyQueryReqDto", description = "门店要货单查询参数dto")
public class CsShopEnquiryApplyQueryReqDto {

    /**
     * 门店要货单id
     */
    @ApiModelProperty(name = "id", value = "门店要货单id")
    private Long id;

    /**
     * 来源单号
     */
    @ApiModelProperty(name = "sourceCode", value = "来源单号")
    private String sourceCode;

    /**
     * 门店名称
     */
    @ApiModelProperty(name = "inWarehouseName", value = "门店名称")
    private String inWarehouseName;

    /**
     * 门店编码
     */
    @ApiModelProperty(name = "inWarehouseCode", value = "门店编码")
    private String inWarehouseCode;

    /**
     * 类型(7，门店要货， 8，店售仓发)
     */
    @ApiModelProperty(name = "type", value = "类型(7，门店要货， 8，店售仓发)")
    private String type;

    /**
     * 单据状态
     */
    @ApiModelProperty(name = "status", value = "单据状态")
    private String status;

    /**
     * 门店要货单号
     */
    @ApiModelProperty(name = "requisitionOrderNo", value = "门店要货单号")
    private String requisitionOrderNo;

    public Long getId() {
        return id;
    }

    /**
     * Any mix of fields may be set; this class does not decide which one wins when both id and
     * another key are present.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getInWarehouseName() {
        return inWarehouseName;
    }

    public void setInWarehouseName(String inWarehouseName) {
        this.inWarehouseName = inWarehouseName;
    }

    public String getType() {
        return type;
    }

    /**
     * Type is text, so a numeric code is passed as a string such as "8".
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInWarehouseCode() {
        return inWarehouseCode;
    }

    public void setInWarehouseCode(String inWarehouseCode) {
        this.inWarehouseCode = inWarehouseCode;
    }

    public String getRequisitionOrderNo() {
        return requisitionOrderNo;
    }

    /**
     * Stored as given, with no trimming or format check.
     */
    public void setRequisitionOrderNo(String requisitionOrderNo) {
        this.requisitionOrderNo = requisitionOrderNo;
    }
}
