/*
 * Pairs an orderNo with a deliveryNo as two plain strings, serializable for the inventory API.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "RefDeliveryOrderDto", description = "RefDeliveryOrderDto")
public class RefDeliveryOrderDto implements Serializable {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "deliveryNo", value = "deliveryNo")
    private String deliveryNo;
}
