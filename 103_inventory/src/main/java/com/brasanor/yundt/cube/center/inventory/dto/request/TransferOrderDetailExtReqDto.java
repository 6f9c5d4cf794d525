/*
 * Describes one line of a transfer: its own id, the id of the order it belongs to, the cargo by
 * id, code and name, the available stock and the quantity to move. Only the quantity and cargo
 * code carry constraints; the rest may be null, and nothing here ties the line's numbers together.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 调拨单明细Eo对象
 */
@ApiModel(value = "TransferOrderDetailExtReqDto", description = "调拨单明细Eo对象")
public class TransferOrderDetailExtReqDto extends RequestDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 调拨单id
     */
    @ApiModelProperty(name = "orderId", value = "调拨单ID")
    private Long orderId;

    /**
     * 货品信息
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * 可用库存
     */
    @ApiModelProperty(name = "available", value = "可用库存")
    private Long available;

    /**
     * 调拨数量
     */
    @NotNull(message = "调拨数量不能为空")
    @ApiModelProperty(name = "num", value = "调拨数量")
    private Long num;

    /**
     * 货品编码
     */
    @NotBlank(message = "货品编码不能为空")
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * 货品名称
     */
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
        return this.id;
    }

    /**
     * orderId links the line to its parent order; nothing in this class fills it from a header, so
     * a line sent inside a combined request can still hold null.
     */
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

    /**
     * num must be non-null under validation but has no range rule, so zero or a negative quantity
     * passes, and nothing compares it with available; num 12 with available 5 is accepted by this
     * class.
     */
    public void setNum(Long num) {
        this.num = num;
    }

    public Long getNum() {
        return this.num;
    }

}
