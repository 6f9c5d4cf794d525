package com.brasanor.yundt.cube.center.inventory.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "OrderDeliveryDto", description = "OrderDeliveryDto")
public class OrderDeliveryDto implements Serializable {
    @ApiModelProperty(name = "deliveryNo", value = "deliveryNo")
    private String deliveryNo;

    @ApiModelProperty(name = "tradeNo", value = "tradeNo")
    private String tradeNo;
}
