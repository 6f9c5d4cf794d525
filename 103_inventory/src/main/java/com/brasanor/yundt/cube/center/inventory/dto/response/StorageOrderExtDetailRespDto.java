/*
 * Holds one line item of a storage document for a response and serves as the element type of
 * StorageOrderDetailRespDto's list. It records the document and warehouse it belongs to, the
 * cargo, an SN code, the posting time, and the actual, planned and adjusted quantities. Accessors
 * store and return values as given, with no checks, so each field is null until set.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @Description : 单据明细响应对象
 */
@ApiModel(value = "StorageOrderExtDetailRespDto",description = "单据明细Eo对象")
public class StorageOrderExtDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "orderId", value = "单据ID")
    private Long orderId;

    @ApiModelProperty(name = "orderNo", value = "单据编号")
    private String orderNo;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "snCode", value = "SN码")
    private String snCode;

    @ApiModelProperty(name = "tallyTime", value = "记账时间")
    private Date tallyTime;

    /**
     * Quantities here are Long and hold whole units only, unlike the BigDecimal amounts in the
     * change log. The class keeps no relation among num, planNum and adjustNum: planNum 10, num 8
     * and adjustNum 9 are stored exactly as given.
     */
    @ApiModelProperty(name = "num", value = "货品数量")
    private Long num;

    @ApiModelProperty(name = "planNum", value = "计划数量")
    private Long planNum;

    @ApiModelProperty(name = "adjustNum", value = "调整后数量")
    private Long adjustNum;


    /**
     * adjustCause is free text set independently of adjustNum. Setting one neither clears nor
     * requires the other.
     */
    @ApiModelProperty(name = "adjustCause", value = "调整原因")
    private String adjustCause;

    public Long getAdjustNum() {
        return adjustNum;
    }

    public void setAdjustNum(Long adjustNum) {
        this.adjustNum = adjustNum;
    }

    public String getAdjustCause() {
        return adjustCause;
    }

    public void setAdjustCause(String adjustCause) {
        this.adjustCause = adjustCause;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public Date getTallyTime() {
        return tallyTime;
    }

    public void setTallyTime(Date tallyTime) {
        this.tallyTime = tallyTime;
    }

    public void setNum(Long num) {
        this.num = num;
    }

    public Long getNum() {
        return num;
    }

    /**
     * Returns null when planNum was never set, so unboxing the result to a primitive long throws
     * NullPointerException.
     */
    public Long getPlanNum() {
        return planNum;
    }

    public void setPlanNum(Long planNum) {
        this.planNum = planNum;
    }
}
