/*
 * Holds the filters for querying transfer order detail lines: the owning order id, the cargo id
 * and a planned quantity, each nullable and stored as given.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "TransferOrderDetailReqDto", description = "TransferOrderDetail查询请求对象")
public class TransferOrderDetailQueryReqDto extends RequestDto {

    @ApiModelProperty("调拨单ID")
    private Long orderId;
    @ApiModelProperty("货品ID")
    private Long cargoId;
    /**
     * The planned quantity is a BigDecimal, so fractional amounts keep their exact decimal value
     * when compared or summed.
     */
    @ApiModelProperty("计划数量")
    private BigDecimal num;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public BigDecimal getNum() {
        return num;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }
}
