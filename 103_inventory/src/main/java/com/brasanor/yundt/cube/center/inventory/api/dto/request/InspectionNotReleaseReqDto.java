/*
 * Request object for a pending-inspection record whose quantity needs no release, linked to a
 * business document by number and type and to a SKU and batch. It uses no Lombok, so every
 * accessor is written out below and no equals, hashCode or toString is declared here.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @Description: 待检无需放行表 Eo对象
 */
@ApiModel(value = "InspectionNotReleaseReqDto", description = "待检无需放行Eo对象")
public class InspectionNotReleaseReqDto extends RequestDto {


    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "skuCode", value = "SKU Code")
    private String skuCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "notReleaseNum", value = "无需放行数量")
    private BigDecimal notReleaseNum;

    /**
     * Holds the status as a free string; nothing in this class restricts it to enable or disable.
     */
    @ApiModelProperty(name = "valid", value = "enable有效,disable无效")
    private String valid;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * These are plain field accessors; each setter replaces the stored value without validation,
     * so passing null clears the field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    /**
     * The quantity is stored as given; nothing here rejects null, zero or negative amounts.
     */
    public void setNotReleaseNum(BigDecimal notReleaseNum) {
        this.notReleaseNum = notReleaseNum;
    }

    public BigDecimal getNotReleaseNum() {
        return notReleaseNum;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getValid() {
        return valid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

}
