/*
 * Request object for one entry of the release operation log, recording which SKU and batch an
 * operation touched, the operation, its content and a remark. All accessors are hand-written plain
 * field reads and writes with no validation or defaults.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 放行操作日志表 Eo对象
 */
@ApiModel(value = "InspectionReleaseOperateLogReqDto", description = "放行操作日志Eo对象")
public class InspectionReleaseOperateLogReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "skuCode", value = "SKU code")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "SKU 名称")
    private String skuName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Operation and its content are plain strings; this class does not limit them to any fixed set
     * of values.
     */
    @ApiModelProperty(name = "operate", value = "操作")
    private String operate;

    /**
     * Exposed under the name desc both through its accessor pair and through the Swagger property
     * name.
     */
    @ApiModelProperty(name = "desc", value = "操作内容")
    private String desc;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Setters store values as given, so passing null clears a field.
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

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getOperate() {
        return operate;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

}
