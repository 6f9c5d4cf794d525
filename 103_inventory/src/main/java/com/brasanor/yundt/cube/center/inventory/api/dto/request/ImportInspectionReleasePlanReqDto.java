/*
 * Carries one row of a planned-release import: a SKU and batch with the quantity planned for
 * release and a remark, plus list forms of the SKU code and batch fields. Lombok's @Data fills in
 * equals, hashCode, toString and any accessors not written out below.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 计划放行导入表 Eo对象
 */
@ApiModel(value = "InspectionReleasePlanReqDto", description = "计划放行Eo对象")
@Data
public class ImportInspectionReleasePlanReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "skuCode", value = "SKU code")
    private String skuCode;

    @ApiModelProperty(name = "skuCodeList", value = "SKU code")
    private List<String> skuCodeList;

    @ApiModelProperty(name = "skuName", value = "SKU 名称")
    private String skuName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "batchList", value = "批次")
    private List<String> batchList;

    @ApiModelProperty(name = "planReleaseNum", value = "计划放行数量")
    private BigDecimal planReleaseNum;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


    /**
     * Lombok skips generating any method that already exists, so these hand-written accessors are
     * the ones used, and they behave exactly like generated ones.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    public void setPlanReleaseNum(BigDecimal planReleaseNum) {
        this.planReleaseNum = planReleaseNum;
    }

    public BigDecimal getPlanReleaseNum() {
        return planReleaseNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

}
