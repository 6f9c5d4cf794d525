/*
 * Collects optional filters for a list of transfer orders: order and source numbers, sending and
 * receiving warehouse, status, error status, source, type and a creation time window. It only
 * stores the values; how each one narrows the search is decided by the code that reads them.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TransferOrderPageReqDto", description = "调拨单分页dto")
public class TransferOrderPageReqDto extends RequestDto {

    @ApiModelProperty(name = "orderNo", value = " 单薄编号  ", allowEmptyValue = true)
    private String orderNo;

    @ApiModelProperty(name = "sourceCode", value = " 来源单号  ", allowEmptyValue = true)
    private String sourceCode;

    /**
     * The sending and receiving warehouse filters are independent; nothing here stops both from
     * holding the same id.
     */
    @ApiModelProperty(name = "outWarehouseId", value = "发货仓库id", allowEmptyValue = true)
    private Long outWarehouseId;
    @ApiModelProperty(name = "inWarehouseId", value = "收货仓id", allowEmptyValue = true)
    private Long inWarehouseId;
    /**
     * status and errorStatus are separate codes that can be set together, for example status 3
     * with errorStatus 1; neither is range-checked here.
     */
    @ApiModelProperty(name = "status", value = "单据状态 0: 待审核 1: 待入库 2:待出库 3:已完成 4:已取消", allowEmptyValue = true)
    private Integer status;

    @ApiModelProperty(name = "errorStatus", value = "异常状态 0:正常 1:异常未处理 2 异常已处理", allowEmptyValue = true)
    private Integer errorStatus;

    @ApiModelProperty(name = "source", value = "单据来源", allowEmptyValue = true)
    private Integer source;

    @ApiModelProperty(name = "type", value = "1:成品 5:渠道要货")
    private Integer type;

    /**
     * Creation times are plain strings with no parsing or order check here.
     */
    @ApiModelProperty(name = "startTime", value = "创建开始时间", allowEmptyValue = true)
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "创建结束时间", allowEmptyValue = true)
    private String endTime;


    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getErrorStatus() {
        return errorStatus;
    }

    public void setErrorStatus(Integer errorStatus) {
        this.errorStatus = errorStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public Long getOutWarehouseId() {
        return outWarehouseId;
    }

    public void setOutWarehouseId(Long outWarehouseId) {
        this.outWarehouseId = outWarehouseId;
    }

    public Long getInWarehouseId() {
        return inWarehouseId;
    }

    public void setInWarehouseId(Long inWarehouseId) {
        this.inWarehouseId = inWarehouseId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
