/*
 * Holds one line of a transfer order for a response: the parent order id, the cargo item's id,
 * code and name, its available stock, the quantity to transfer, and the quantities already shipped
 * out and received. Each field is a plain value with a getter and setter and no logic, so every
 * one starts as null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TransferOrderDetailExtRespDto", description = "调拨单明细Eo对象")
public class TransferOrderDetailExtRespDto extends BaseRespDto {

    /**
     * Id of the transfer order this line belongs to.
     */
    @ApiModelProperty(name = "orderId", value = "调拨单ID")
    private Long orderId;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * Quantities are Long wrappers. No check here keeps outNum or inNum at or below num, or num
     * within available, so num 10 with outNum 12 is stored as given.
     */
    @ApiModelProperty(name = "available", value = "可用库存")
    private Long available;

    @ApiModelProperty(name = "num", value = "调拨数量")
    private Long num;

    @ApiModelProperty(name = "outNum", value = "已出库数量")
    private Long outNum;

    @ApiModelProperty(name = "inNum", value = "已收货数量")
    private Long inNum;

    /**
     * Cargo code and name sit next to cargoId but are set separately, not looked up from it.
     */
    @ApiModelProperty(name = "String", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "String", value = "货品名称")
    private String cargoName;

    public Long getOutNum() {
        return outNum;
    }

    public void setOutNum(Long outNum) {
        this.outNum = outNum;
    }

    public Long getInNum() {
        return inNum;
    }

    public void setInNum(Long inNum) {
        this.inNum = inNum;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }




    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
    
    public Long getOrderId() {
        return this.orderId;
    }
    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }
    
    public Long getCargoId() {
        return this.cargoId;
    }
    public void setAvailable(Long available) {
        this.available = available;
    }
    
    public Long getAvailable() {
        return this.available;
    }
    public void setNum(Long num) {
        this.num = num;
    }
    
    /**
     * Returns null when num was never set; unboxing that into a long throws NullPointerException.
     */
    public Long getNum() {
        return this.num;
    }

}
