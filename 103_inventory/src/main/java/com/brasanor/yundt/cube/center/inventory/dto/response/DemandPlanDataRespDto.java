/*
 * Response bean for one month's quantity within a demand plan detail; demandPlanDetailId ties each
 * instance back to its parent detail, and DemandPlanDetailRespDto holds a list of these. Fields
 * are set and read through plain accessors with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 渠道要货计划月份数据Eo对象
 * </p>
 *
 */
@ApiModel(value = "DemandPlanDataRespDto", description = "渠道要货计划月份数据Eo对象")
public class DemandPlanDataRespDto extends BaseRespDto {
	/**
	 * 渠道要货计划明细id
	 */
    @ApiModelProperty(name = "demandPlanDetailId", value = "渠道要货计划明细id")
    private Long demandPlanDetailId;
	/**
	 * 月份
	 */
    @ApiModelProperty(name = "reportMonth", value = "月份")
    private String reportMonth;
	/**
	 * 月份纯数字存储，例如：202108
	 */
    @ApiModelProperty(name = "reportMonthNum", value = "月份纯数字存储，例如：202108")
    private Integer reportMonthNum;
	/**
	 * 要货数量
	 */
    @ApiModelProperty(name = "nums", value = "要货数量")
    private Integer nums;

    public void setDemandPlanDetailId(Long demandPlanDetailId) {
        this.demandPlanDetailId = demandPlanDetailId;
    }
    public Long getDemandPlanDetailId() {
        return demandPlanDetailId;
    }
    public void setReportMonth(String reportMonth) {
        this.reportMonth = reportMonth;
    }
    public String getReportMonth() {
        return reportMonth;
    }
    /**
     * In the yyyyMM form noted on the field, numeric order matches calendar order, e.g. 202108 <
     * 202109 < 202201, so rows sort by month without parsing the reportMonth text.
     */
    public void setReportMonthNum(Integer reportMonthNum) {
        this.reportMonthNum = reportMonthNum;
    }
    public Integer getReportMonthNum() {
        return reportMonthNum;
    }
    public void setNums(Integer nums) {
        this.nums = nums;
    }
    public Integer getNums() {
        return nums;
    }
}
