/*
 * Request body for confirming receipt of an order, giving the order and the moment of
 * confirmation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>
 * Description: 确认收货请求参数 
 * </p>
 *
 */
@ApiModel(value="CisConfirmReceiveOrderReqDto", description="确认收货请求参数")
@Data
public class CisConfirmReceiveOrderReqDto {
    @ApiModelProperty(name = "confirmOrderTime", value = "确认收货时间")
    private Date confirmOrderTime;

    /**
     * The order is identified by its numeric ID, not by an order number.
     */
    @ApiModelProperty(name = "saleOrderId", value = "订单ID")
    private Long saleOrderId;

}
