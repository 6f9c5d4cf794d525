/*
 * Receiving details of an order: the customer name and the delivery contact's name, mobile and
 * address, all plain strings in a Lombok data bean.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrderReceiveDetailRespDto")
public class OrderReceiveDetailRespDto {

    @ApiModelProperty(name = "customerName")
    private String customerName;

    @ApiModelProperty(name = "deliveryAddress")
    private String deliveryAddress;

    @ApiModelProperty(name = "deliveryMobile")
    private String deliveryMobile;

    @ApiModelProperty(name = "deliveryName")
    private String deliveryName;
}
