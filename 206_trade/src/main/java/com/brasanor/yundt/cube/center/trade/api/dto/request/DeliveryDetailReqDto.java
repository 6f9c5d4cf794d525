/*
 * Names one delivery item line and how many units of it to ship; Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DeliveryDetailReqDto", description = "发货明细")
public class DeliveryDetailReqDto extends BaseReqDto {

    @ApiModelProperty(name = "deliveryItemId", value = "发货单商品明细id")
    private Long deliveryItemId;

    /**
     * Integer, so an omitted quantity is null rather than 0.
     */
    @ApiModelProperty(name = "deliveryNum", value = "发货数量")
    private Integer deliveryNum;
}
