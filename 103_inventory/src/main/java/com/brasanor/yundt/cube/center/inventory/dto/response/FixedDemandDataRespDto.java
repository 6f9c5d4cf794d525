/*
 * Describes one row of channel fixed-demand data: the template, channel, reporting month and user
 * that submitted it, the item and warehouse it concerns, and a fixed quantity for a given month.
 * Each month is held twice, as a display string and as a yyyyMM integer, so callers can sort or
 * compare numerically while still showing the text form. fixedDemandDataMap lets one row also
 * carry String-keyed Integer quantities, and FixedDemandDataRespVo groups these rows beside a list
 * of month strings. All accessors are plain field reads and writes with no validation.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * <p>
 * 渠道固化数据Eo对象
 * </p>
 *
 *
 */
@ApiModel(value="FixedDemandDataRespDto", description="渠道固化数据Eo对象")
public class FixedDemandDataRespDto extends BaseRespDto {

    @ApiModelProperty(name = "templateId", value = "提报模板id")
    private Long templateId;
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;
    @ApiModelProperty(name = "reportMonth", value = "月份")
    private String reportMonth;
    /**
     * Numeric form of reportMonth as yyyyMM; for example year 2021, month 08 is stored as 202108.
     * Neither setter updates the other field, so the caller keeps the string and number in step.
     */
    @ApiModelProperty(name = "reportMonthNum", value = "月份纯数字存储，例如：202108")
    private Integer reportMonthNum;
    @ApiModelProperty(name = "reportUserId", value = "提报用户id")
    private Long reportUserId;

    @ApiModelProperty(name = "itemCode", value = "物料编码")
    private String itemCode;
    @ApiModelProperty(name = "itemName", value = "物料名称")
    private String itemName;
    @ApiModelProperty(name = "fixedDemandMonth", value = "固化数据月份")
    private String fixedDemandMonth;

    /**
     * Numeric yyyyMM form of fixedDemandMonth, e.g. 202108. As plain integers, 202108 < 202109 <
     * 202201, so sorting by this field orders months correctly across a year boundary.
     */
    @ApiModelProperty(name = "fixedDemandMonthNum", value = "固化数据月份纯数字存储，例如：202108")
    private Integer fixedDemandMonthNum;
    /**
     * Fixed quantity as a boxed Integer; null means no figure was set, which is distinct from a
     * quantity of 0.
     */
    @ApiModelProperty(name = "fixedNums", value = "固化数量")
    private Integer fixedNums;

    /**
     * The warehouse is carried in three forms, id, name and code, each set independently.
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    @ApiModelProperty(name = "warehouseCode", value = "仓库code")
    private String warehouseCode;

    /**
     * Has no access modifier, so classes in the same package can reach it directly as well as
     * through the accessors. The getter returns the stored map itself, so changes made through it
     * show up in this object.
     */
    @ApiModelProperty(name = "fixedDemandDataMap", value = "固话数据map")
    Map<String,Integer> fixedDemandDataMap;

    public Map<String, Integer> getFixedDemandDataMap() {
        return fixedDemandDataMap;
    }

    public void setFixedDemandDataMap(Map<String, Integer> fixedDemandDataMap) {
        this.fixedDemandDataMap = fixedDemandDataMap;
    }

    public void setTemplateId(Long templateId){
        this.templateId = templateId;
    }
    public Long getTemplateId(){
        return this.templateId;
    }

    public void setChannelCode(String channelCode){
        this.channelCode = channelCode;
    }
    public String getChannelCode(){
        return this.channelCode;
    }

    public void setChannelName(String channelName){
        this.channelName = channelName;
    }
    public String getChannelName(){
        return this.channelName;
    }

    public void setReportMonth(String reportMonth){
        this.reportMonth = reportMonth;
    }
    public String getReportMonth(){
        return this.reportMonth;
    }

    public void setReportMonthNum(Integer reportMonthNum){
        this.reportMonthNum = reportMonthNum;
    }
    public Integer getReportMonthNum(){
        return this.reportMonthNum;
    }

    public void setReportUserId(Long reportUserId){
        this.reportUserId = reportUserId;
    }
    public Long getReportUserId(){
        return this.reportUserId;
    }

    public void setItemCode(String itemCode){
        this.itemCode = itemCode;
    }
    public String getItemCode(){
        return this.itemCode;
    }

    public void setItemName(String itemName){
        this.itemName = itemName;
    }
    public String getItemName(){
        return this.itemName;
    }

    public void setFixedDemandMonth(String fixedDemandMonth){
        this.fixedDemandMonth = fixedDemandMonth;
    }
    public String getFixedDemandMonth(){
        return this.fixedDemandMonth;
    }

    public void setFixedDemandMonthNum(Integer fixedDemandMonthNum){
        this.fixedDemandMonthNum = fixedDemandMonthNum;
    }
    public Integer getFixedDemandMonthNum(){
        return this.fixedDemandMonthNum;
    }

    public void setFixedNums(Integer fixedNums){
        this.fixedNums = fixedNums;
    }
    public Integer getFixedNums(){
        return this.fixedNums;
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
