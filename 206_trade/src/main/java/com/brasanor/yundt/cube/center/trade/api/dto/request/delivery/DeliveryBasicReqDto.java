/*
 * Main delivery-note data: the note number, delivery type, shipping method and warehouse code,
 * exposed through Lombok accessors with no validation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.delivery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DeliveryBasicReqDto", description = "发货单主表信息")
public class DeliveryBasicReqDto {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * The label gives 1 as the default, but the field itself starts null, so any default has to be
     * applied by the code that reads it.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货方式，默认1")
    private Integer deliveryType;

    @ApiModelProperty(name = "shippingType", value = "配送方式")
    private String shippingType;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
}
