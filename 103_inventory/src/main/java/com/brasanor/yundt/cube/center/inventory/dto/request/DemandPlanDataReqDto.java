/*
 * Carries one month's requested quantity for a channel demand-plan detail line, linked to that
 * line by demandPlanDetailId. The month is held twice, as reportMonth text and as reportMonthNum,
 * and the two are set independently.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DemandPlanDataReqDto", description = "渠道要货计划月份数据Eo对象")
public class DemandPlanDataReqDto extends RequestDto {


    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private java.lang.Long id;
    /**
     * 渠道要货计划明细id
     */
    @ApiModelProperty(name = "demandPlanDetailId", value = "渠道要货计划明细id")
    private java.lang.Long demandPlanDetailId;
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
     * 要货数量
     */
    @ApiModelProperty(name = "nums", value = "要货数量")
    private java.lang.Integer nums;


    public void setId(java.lang.Long value) {
        this.id = value;
    }

    public java.lang.Long getId() {
        return this.id;
    }

    public void setDemandPlanDetailId(java.lang.Long value) {
        this.demandPlanDetailId = value;
    }

    public java.lang.Long getDemandPlanDetailId() {
        return this.demandPlanDetailId;
    }

    /**
     * Does not touch reportMonthNum. After setReportMonthNum(202108), changing reportMonth leaves
     * the number at 202108, so the two can differ until both are set.
     */
    public void setReportMonth(java.lang.String value) {
        this.reportMonth = value;
    }

    public java.lang.String getReportMonth() {
        return this.reportMonth;
    }

    public void setReportMonthNum(Integer reportMonthNum) {
        this.reportMonthNum = reportMonthNum;
    }

    public Integer getReportMonthNum() {
        return reportMonthNum;
    }

    /**
     * The value is stored as given, with no check for null or sign. A null returned by getNums
     * throws NullPointerException if it is unboxed to int.
     */
    public void setNums(java.lang.Integer value) {
        this.nums = value;
    }

    public java.lang.Integer getNums() {
        return this.nums;
    }


}
