/*
 * Asks that a delivery order be handed to another delivery channel, with a code and text for why
 * the earlier dispatch was cancelled.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DeliveryRedistributeReqDto", description = "发货单重新分配配送请求")
public class DeliveryRedistributeReqDto extends BaseReqDto {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * Integer here, while DeliveryStoreReqDto and DeliveryWarehouseReqDto keep a field of the same
     * name as String, so values don't copy across without conversion.
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "配送渠道编码：0 商家自配送，1 达达")
    private Integer shippingCompanyCode;

    @ApiModelProperty(name = "reasonCode", value = "取消原因编码")
    private String reasonCode;

    @ApiModelProperty(name = "reasonDesc", value = "取消原因")
    private String reasonDesc;
}
