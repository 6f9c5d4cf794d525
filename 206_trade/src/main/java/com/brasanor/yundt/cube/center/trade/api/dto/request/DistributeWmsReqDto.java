/*
 * Names the one delivery order to be sent down to the WMS; it carries nothing but the delivery
 * number.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DistributeWmsReqDto", description = "发货单下发WMS请求")
public class DistributeWmsReqDto {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;
}
