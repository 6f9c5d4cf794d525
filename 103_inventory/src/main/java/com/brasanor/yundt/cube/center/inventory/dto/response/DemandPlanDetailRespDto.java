/*
 * Response bean for one demand plan line: a channel, an item and a warehouse for a report month,
 * linked to its plan by demandPlanId. It nests a list of DemandPlanDataRespDto entries, one per
 * monthly quantity, and a separate list of month strings summarizing the months covered; the two
 * lists are independent fields and nothing here keeps them in step. DemandPlanRespDto in turn
 * holds a list of these beans, giving a plan, detail, month-data tree. All accessors read or
 * replace fields directly.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 渠道要货计划明细Eo对象
 * </p>
 *
 */
@ApiModel(value = "DemandPlanDetailRespDto", description = "渠道要货计划明细Eo对象")
public class DemandPlanDetailRespDto extends BaseRespDto {
	/**
	 * 要货计划id
	 */
    @ApiModelProperty(name = "demandPlanId", value = "要货计划id")
    private Long demandPlanId;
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
	 * 物料编码
	 */
    @ApiModelProperty(name = "itemCode", value = "物料编码")
    private String itemCode;
	/**
	 * 物料名称
	 */
    @ApiModelProperty(name = "itemName", value = "物料名称")
    private String itemName;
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
     * 要货数据明细
     */
    @ApiModelProperty(name = "demandPlanDataRespDtos", value = "要货数据明细")
    private List<DemandPlanDataRespDto> demandPlanDataRespDtos;
    /**
     * 要货月份汇总
     */
    @ApiModelProperty(name = "要货月份汇总", value = "要货月份汇总")
    private List<String> reportMonths;

    /**
     * Returns the stored list itself, so a caller that adds to it changes this bean's contents;
     * null is returned when no list was set.
     */
    public List<DemandPlanDataRespDto> getDemandPlanDataRespDtos() {
        return demandPlanDataRespDtos;
    }

    /**
     * Stores the given reference without copying, so later changes to the passed list show through
     * this bean.
     */
    public void setDemandPlanDataRespDtos(List<DemandPlanDataRespDto> demandPlanDataRespDtos) {
        this.demandPlanDataRespDtos = demandPlanDataRespDtos;
    }

    /**
     * These month strings are not derived from demandPlanDataRespDtos; whatever list a caller set
     * is returned as is, possibly null.
     */
    public List<String> getReportMonths() {
        return reportMonths;
    }

    public void setReportMonths(List<String> reportMonths) {
        this.reportMonths = reportMonths;
    }

    public void setDemandPlanId(Long demandPlanId) {
        this.demandPlanId = demandPlanId;
    }
    public Long getDemandPlanId() {
        return demandPlanId;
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
     * reportMonthNum and reportMonth are separate fields with no link; setting one leaves the
     * other unchanged.
     */
    public void setReportMonthNum(Integer reportMonthNum) {
        this.reportMonthNum = reportMonthNum;
    }
    public Integer getReportMonthNum() {
        return reportMonthNum;
    }
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
    public String getItemCode() {
        return itemCode;
    }
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
    public String getItemName() {
        return itemName;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    /**
     * warehouseId, warehouseName and warehouseCode are independent fields; updating the id does
     * not refresh the name or code.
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
