/*
 * Request for a price-control check on the items of one sale order, identified by its key, with a
 * flag that chooses strict or weak checking.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>Title:OrderItemPriceControlReqDto</p>
 * <p>Description: 订单商品价格管控ReqDto </p>
 */

@Data
@ApiModel(value = "OrderItemPriceControlReqDto", description = "订单商品价格管控ReqDto")
public class OrderItemPriceControlReqDto extends RequestDto {

    @ApiModelProperty(name = "saleOrderId", value = "订单主键ID" , required = true)
    private Long saleOrderId;
    /**
     * Starts at 0, meaning weak checking, when the caller sets nothing, even though it is marked
     * required; the documented name forceCheck differs from forceCheckEnable.
     */
    @ApiModelProperty(name = "forceCheck", value = "是否强制校验 1-强制校验，0-弱校验" , required = true)
    private Integer forceCheckEnable = 0;

}
