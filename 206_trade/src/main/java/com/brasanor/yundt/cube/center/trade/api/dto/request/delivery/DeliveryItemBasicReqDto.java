/*
 * One SKU line on a delivery note. It ties an order number and a delivery number to a SKU id, SKU
 * code and quantity, and adds a delivery type and subtype. All fields are plain Lombok-accessed
 * values with no defaults.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.delivery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DeliveryItemBasicReqDto", description = "发货单商品信息")
public class DeliveryItemBasicReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "skuSerial", value = "sku id")
    private String skuSerial;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "itemNum", value = "数量")
    private Integer itemNum;

    /**
     * This deliveryType is a String, while DeliveryBasicReqDto holds its deliveryType as an
     * Integer, so values between the two differ in form.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货类型")
    private String deliveryType;

    @ApiModelProperty(name = "deliverySubType", value = "发货小类")
    private String deliverySubType;
}
