/*
 * Response bean at the top of a demand plan tree: a plan for one channel, warehouse and report
 * month, tied to a report template and the reporting user. It holds a list of
 * DemandPlanDetailRespDto lines, each with its own month data, plus a list of summarized month
 * strings and a single ItemDistributeRespDto carrying distribution detail. Every accessor stores
 * or returns the field reference directly, so nested lists and the distribution bean are shared
 * with whoever set or read them, and any field never set reads back as null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 渠道要货计划Eo对象
 * </p>
 *
 */
@ApiModel(value = "DemandPlanRespDto", description = "渠道要货计划Eo对象")
public class DemandPlanRespDto extends BaseRespDto {
	/**
	 * 提报模板id
	 */
    @ApiModelProperty(name = "templateId", value = "提报模板id")
    private Long templateId;
	/**
	 * 渠道编码
	 */
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;
	/**
	 * 渠道名称
	 */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;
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
	 * 提报用户id
	 */
    @ApiModelProperty(name = "reportUserId", value = "提报用户id")
    private Long reportUserId;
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
    /**
     * 预测提报数据明细
     */
    @ApiModelProperty(name = "salesReportDetailRespDtos", value = "预测提报数据明细")
    private List<DemandPlanDetailRespDto> demandPlanDetailRespDtos;
    /**
     * 提报月份汇总
     */
    @ApiModelProperty(name = "提报月份汇总", value = "提报月份汇总")
    private List<String> reportMonths;
    /**
     * 分货明细数据
     */
    @ApiModelProperty(name = "分货明细数据", value = "分货明细数据")
    private ItemDistributeRespDto itemDistributeRespDto;



    /**
     * May be null when no distribution data was attached, so callers reading through it must check
     * first.
     */
    public ItemDistributeRespDto getItemDistributeRespDto() {
        return itemDistributeRespDto;
    }

    public void setItemDistributeRespDto(ItemDistributeRespDto itemDistributeRespDto) {
        this.itemDistributeRespDto = itemDistributeRespDto;
    }

    /**
     * Returns the live list, so adding or removing entries through the result alters this plan; a
     * plan with no lines yields null or an empty list depending on what was set.
     */
    public List<DemandPlanDetailRespDto> getDemandPlanDetailRespDtos() {
        return demandPlanDetailRespDtos;
    }

    public void setDemandPlanDetailRespDtos(List<DemandPlanDetailRespDto> demandPlanDetailRespDtos) {
        this.demandPlanDetailRespDtos = demandPlanDetailRespDtos;
    }

    /**
     * Not computed from the detail lines; this plan-level month list and each detail's own
     * reportMonths list are set separately.
     */
    public List<String> getReportMonths() {
        return reportMonths;
    }

    public void setReportMonths(List<String> reportMonths) {
        this.reportMonths = reportMonths;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }
    public Long getTemplateId() {
        return templateId;
    }
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
    public String getChannelCode() {
        return channelCode;
    }
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
    public String getChannelName() {
        return channelName;
    }
    public void setReportMonth(String reportMonth) {
        this.reportMonth = reportMonth;
    }
    public String getReportMonth() {
        return reportMonth;
    }
    /**
     * Kept beside reportMonth with no link between them; in yyyyMM form the integer sorts in
     * calendar order, e.g. 202112 < 202201.
     */
    public void setReportMonthNum(Integer reportMonthNum) {
        this.reportMonthNum = reportMonthNum;
    }
    public Integer getReportMonthNum() {
        return reportMonthNum;
    }
    /**
     * Long wrapper, so a plan with no reporting user recorded reads back null.
     */
    public void setReportUserId(Long reportUserId) {
        this.reportUserId = reportUserId;
    }
    public Long getReportUserId() {
        return reportUserId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    /**
     * Warehouse fields sit on the plan as well as on each detail line; nothing here copies one
     * into the other.
     */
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
