/*
 * Carries the header of a channel demand plan request: the channel, the report month, the
 * reporting user, the template used and the target warehouse. No field has a validation
 * annotation, so any of them may be null, and each accessor reads or writes one field directly.
 * DemandPlanDataReqDto links by demandPlanDetailId and has no field for this header's id.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The class declares no constructor, so every field, including id, starts as null until set.
 */
@ApiModel(value = "DemandPlanReqDto", description = "渠道要货计划Eo对象")
public class DemandPlanReqDto extends RequestDto {


    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private java.lang.Long id;
    /**
     * 提报模板id
     */
    @ApiModelProperty(name = "templateId", value = "提报模板id")
    private java.lang.Long templateId;
    /**
     * 渠道编码
     */
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private java.lang.String channelCode;
    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private java.lang.String channelName;
    /**
     * 月份
     */
    @ApiModelProperty(name = "reportMonth", value = "月份")
    private java.lang.String reportMonth;
    /**
     * 月份纯数字存储，例如：202108
     */
    @ApiModelProperty(name = "reportMonthNum", value = "月份纯数字存储，例如：202108")
    private Integer reportMonthNum;
    /**
     * 提报用户id
     */
    @ApiModelProperty(name = "reportUserId", value = "提报用户id")
    private java.lang.Long reportUserId;

    /**
     * 仓库id
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * 仓库code
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库code")
    private String warehouseCode;


    public void setId(java.lang.Long value) {
        this.id = value;
    }

    public java.lang.Long getId() {
        return this.id;
    }

    /**
     * Only the template's id is carried; no template name or content comes with the request.
     */
    public void setTemplateId(java.lang.Long value) {
        this.templateId = value;
    }

    public java.lang.Long getTemplateId() {
        return this.templateId;
    }

    public void setChannelCode(java.lang.String value) {
        this.channelCode = value;
    }

    public java.lang.String getChannelCode() {
        return this.channelCode;
    }

    public void setChannelName(java.lang.String value) {
        this.channelName = value;
    }

    public java.lang.String getChannelName() {
        return this.channelName;
    }

    /**
     * Leaves reportMonthNum as it was. After setReportMonthNum(202108), a later setReportMonth
     * call does not change the number, so code comparing by number still sees 202108.
     */
    public void setReportMonth(java.lang.String value) {
        this.reportMonth = value;
    }

    public java.lang.String getReportMonth() {
        return this.reportMonth;
    }

    /**
     * reportMonthNum is an Integer such as 202108, so ordering by it follows calendar order:
     * 202108 sorts before 202201.
     */
    public void setReportMonthNum(Integer reportMonthNum) {
        this.reportMonthNum = reportMonthNum;
    }

    public Integer getReportMonthNum() {
        return reportMonthNum;
    }

    public void setReportUserId(java.lang.Long value) {
        this.reportUserId = value;
    }

    public java.lang.Long getReportUserId() {
        return this.reportUserId;
    }

    /**
     * The warehouse id, name and code are each set separately, and the class never derives one
     * from another.
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }
}
