/*
 * Carries one channel's fixed demand figure for an item in a warehouse as a request payload,
 * linked to a report template and the reporting user, and extends RequestDto with Swagger
 * annotations describing each property. Both the report month and the fixed-demand month are held
 * twice, once as a free String and once as a yyyyMM Integer such as 202108, and the setters never
 * derive one from the other. No field carries validation constraints, so any field may arrive
 * null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 渠道固化数据Eo对象
 * </p>
 *
 */
@ApiModel(value = "FixedDemandDataReqDto", description = "渠道固化数据Eo对象")
public class FixedDemandDataReqDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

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
     * 固化数据月份
     */
    @ApiModelProperty(name = "fixedDemandMonth", value = "固化数据月份")
    private String fixedDemandMonth;


    /**
     * 固化数据月份纯数字存储，例如：202108
     */
    @ApiModelProperty(name = "fixedDemandMonthNum", value = "固化数据月份纯数字存储，例如：202108")
    private Integer fixedDemandMonthNum;


    /**
     * 固化数量
     */
    @ApiModelProperty(name = "fixedNums", value = "固化数量")
    private Integer fixedNums;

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


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * Links this row to a report template by id only; the template itself is not carried in this
     * object.
     */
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
     * Takes the numeric month independently of reportMonth, so a caller that sets one must set the
     * other. Because the value is year times 100 plus month, numeric order is chronological order:
     * 202108 < 202112 < 202201.
     */
    public void setReportMonthNum(Integer reportMonthNum) {
        this.reportMonthNum = reportMonthNum;
    }

    public Integer getReportMonthNum() {
        return reportMonthNum;
    }

    public void setReportUserId(Long reportUserId) {
        this.reportUserId = reportUserId;
    }

    public Long getReportUserId() {
        return reportUserId;
    }

    /**
     * Item code and item name are stored separately and neither is required, so a row may identify
     * its item by either, both or neither.
     */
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

    public void setFixedDemandMonth(String fixedDemandMonth) {
        this.fixedDemandMonth = fixedDemandMonth;
    }

    public String getFixedDemandMonth() {
        return fixedDemandMonth;
    }

    /**
     * Uses the same yyyyMM encoding as reportMonthNum and is likewise not kept in step with
     * fixedDemandMonth, so the string and the number can disagree if only one is set.
     */
    public void setFixedDemandMonthNum(Integer fixedDemandMonthNum) {
        this.fixedDemandMonthNum = fixedDemandMonthNum;
    }

    public Integer getFixedDemandMonthNum() {
        return fixedDemandMonthNum;
    }

    /**
     * fixedNums is an Integer, so null means no quantity was supplied, which is distinct from
     * zero; nothing here rejects negative values.
     */
    public void setFixedNums(Integer fixedNums) {
        this.fixedNums = fixedNums;
    }

    public Integer getFixedNums() {
        return fixedNums;
    }

    /**
     * The warehouse id, name and code are three separate fields with no consistency check, and a
     * payload may carry any subset of them.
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
