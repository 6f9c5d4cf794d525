/*
 * Carries the header of a sales forecast submission: template, channel, logical warehouse, month,
 * submitting user and a lock flag, plus the list of per-item detail lines. Required fields differ
 * by operation through validation groups, so a validator must be called with Create or Update to
 * enforce them, and a plain default-group check leaves id, templateId and reportUserId unchecked.
 * @Valid on the detail list carries validation, in the same group, down through
 * SalesReportDetailReqDto to its monthly data list.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.api.validate.Create;
import com.brasanor.yundt.cube.center.inventory.api.validate.Update;
import com.fasterxml.jackson.annotation.JsonAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@ApiModel(value = "SalesReportReqDto", description = "销量预测提报Eo对象")
public class SalesReportReqDto extends RequestDto {

    /**
     * Required only in the Update group; under Create validation a null id passes.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    @NotNull(message = "提报数据id不能为空", groups = {Update.class})
    private Long id;

    /**
     * Required only in the Create group, as is reportUserId below; neither is enforced on update,
     * so an update request may omit both.
     */
    @ApiModelProperty(name = "templateId", value = "提报模板id")
    @NotNull(message = "提报模板id不能为空", groups = {Create.class})
    private Long templateId;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * Warehouse id, name and code are separate fields with no cross-check here; a request may
     * supply any subset of them.
     */
    @ApiModelProperty(name = "warehouseId", value = "逻辑仓id")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "逻辑仓名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "逻辑仓code")
    private String warehouseCode;

    @ApiModelProperty(name = "reportMonth", value = "提报月份")
    private String reportMonth;

    /**
     * Same month as reportMonth in digits-only form such as 202108; the class does not derive one
     * from the other.
     */
    @ApiModelProperty(name = "reportMonthNum", value = "提报月份纯数字存储，例如：202108")
    private Integer reportMonthNum;

    @ApiModelProperty(name = "reportUserId", value = "提报用户id")
    @NotNull(message = "提报用户id不能为空", groups = {Create.class})
    private Long reportUserId;

    /**
     * A Boolean, so three states are possible: true, false, or null when the client omits it.
     */
    @ApiModelProperty(name = "isLock", value = "是否锁定，0 表示不锁定，1 表示锁定")
    private Boolean isLock;

    @ApiModelProperty(name = "salesReportDetails", value = "提报商品数据")
    @Valid
    private List<SalesReportDetailReqDto> salesReportDetails;


    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return id;
    }

    public void setTemplateId(Long templateId){
        this.templateId = templateId;
    }

    public Long getTemplateId(){
        return templateId;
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

    public void setReportUserId(Long reportUserId){
        this.reportUserId = reportUserId;
    }

    public Long getReportUserId(){
        return reportUserId;
    }

    public List<SalesReportDetailReqDto> getSalesReportDetails() {
        return salesReportDetails;
    }

    public void setSalesReportDetails(List<SalesReportDetailReqDto> salesReportDetails) {
        this.salesReportDetails = salesReportDetails;
    }

    /**
     * Named getLock/setLock, so under JavaBeans naming the property is "lock"; the setter also
     * takes the documented "isLock".
     */
    public Boolean getLock() {
        return isLock;
    }

    /**
     * The alias applies only when reading JSON, so a serialized object still writes this value
     * under lock, never isLock.
     */
    @JsonAlias("isLock")
    public void setLock(Boolean lock) {
        isLock = lock;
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
