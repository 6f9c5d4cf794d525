/*
 * Carries one line of a sales forecast submission, keyed by channel, month, item and warehouse, as
 * an inbound request body with plain getters and setters and no logic. It sits in the middle of a
 * three-level tree: a SalesReportReqDto holds a list of these, and each of these holds a list of
 * SalesReportDataReqDto for its monthly figures. The @Valid mark on that list makes bean
 * validation run into each monthly element whenever this object is itself validated.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "SalesReportDetailReqDto", description = "销量预测提报明细Eo对象")
public class SalesReportDetailReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Links the detail to its parent submission by id; this class neither fills nor checks it, so
     * it stays null unless the caller sets it.
     */
    @ApiModelProperty(name = "salesReportId", value = "销量预测提报id")
    private Long salesReportId;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * The month is held twice, as text here and in a digits-only form below such as 202108; no
     * code in this class keeps the two in step, so a caller setting one must also set the other.
     */
    @ApiModelProperty(name = "reportMonth", value = "提报月份")
    private String reportMonth;

    @ApiModelProperty(name = "reportMonthNum", value = "提报月份纯数字存储，例如：202108")
    private Integer reportMonthNum;

    @ApiModelProperty(name = "itemCode", value = "物料编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "物料名称")
    private String itemName;

    /**
     * The warehouse is identified three ways, by id, name and code; they are independent fields
     * with no cross-check, so mismatched values pass through unchanged.
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "仓库code")
    private String warehouseCode;

    @ApiModelProperty(name = "salesReportDetails", value = "提报商品月份数据")
    @Valid
    private List<SalesReportDataReqDto> salesReportDataReqDtos;


    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return id;
    }

    public void setSalesReportId(Long salesReportId){
        this.salesReportId = salesReportId;
    }

    public Long getSalesReportId(){
        return salesReportId;
    }

    public void setChannelCode(String channelCode){
        this.channelCode = channelCode;
    }

    public String getChannelCode(){
        return channelCode;
    }

    public void setChannelName(String channelName){
        this.channelName = channelName;
    }

    public String getChannelName(){
        return channelName;
    }

    public void setReportMonth(String reportMonth){
        this.reportMonth = reportMonth;
    }

    public String getReportMonth(){
        return reportMonth;
    }

    public void setReportMonthNum(Integer reportMonthNum){
        this.reportMonthNum = reportMonthNum;
    }

    public Integer getReportMonthNum(){
        return reportMonthNum;
    }

    public void setItemCode(String itemCode){
        this.itemCode = itemCode;
    }

    public String getItemCode(){
        return itemCode;
    }

    public void setItemName(String itemName){
        this.itemName = itemName;
    }

    public String getItemName(){
        return itemName;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the returned list changes this
     * request.
     */
    public List<SalesReportDataReqDto> getSalesReportDataReqDtos() {
        return salesReportDataReqDtos;
    }

    public void setSalesReportDataReqDtos(List<SalesReportDataReqDto> salesReportDataReqDtos) {
        this.salesReportDataReqDtos = salesReportDataReqDtos;
    }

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
