/*
 * Describes one line of a transfer order: the goods moved, how many, and the stock available. Two
 * bean-validation constraints mark the fields a validator requires, the quantity and the goods
 * code. It extends RequestDto, and its accessors are plain pass-throughs.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(value = "TransferOrderDetailExtReqDto", description = "调拨单明细Eo对象")
public class CsTransferOrderDetailExtReqDto extends RequestDto {


    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;


    /**
     * Links the line to its parent transfer order by id.
     */
    @ApiModelProperty(name = "orderId", value = "调拨单ID")
    private Long orderId;


    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * Available stock is held next to the requested quantity, but no check here compares the two.
     */
    @ApiModelProperty(name = "available", value = "可用库存")
    private Long available;


    @NotNull(message = "调拨数量不能为空")
    @ApiModelProperty(name = "num", value = "调拨数量")
    private Long num;

    @NotBlank(message = "货品编码不能为空")
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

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

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setAvailable(Long available) {
        this.available = available;
    }

    public Long getAvailable() {
        return available;
    }

    public void setNum(Long num) {
        this.num = num;
    }

    public Long getNum() {
        return num;
    }


}
