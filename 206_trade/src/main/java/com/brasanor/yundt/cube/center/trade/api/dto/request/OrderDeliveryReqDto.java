/*
 * Describes one delivery note of an order: its numbers, a link to a parent note, shipping company
 * and tracking code, warehouse, status and the items it ships. Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "OrderDeliveryReqDto", description = "订单发货单")
public class OrderDeliveryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "id", value = "发货单id")
    private Long id;

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * Refers to the parent by note number, while the note itself carries both an id and a
     * deliveryNo.
     */
    @ApiModelProperty(name = "parentDeliveryNo", value = "父发货单号")
    private String parentDeliveryNo;

    @ApiModelProperty(name = "tradeNo", value = "交易号")
    private String tradeNo;

    @ApiModelProperty(name = "delivererId", value = "发货人id")
    private String delivererId;

    @ApiModelProperty(name = "shippingType", value = "配送方式")
    private String shippingType;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    @ApiModelProperty(name = "expressCode", value = "快递单号")
    private String expressCode;

    @ApiModelProperty(name = "warehouseSerial", value = "仓库编码")
    private String warehouseSerial;

    @ApiModelProperty(name = "deliveryStatus", value = "发货单状态")
    private String deliveryStatus;

    /**
     * The generated setter stores the caller's list without copying it.
     */
    @ApiModelProperty(name = "deliveryItemList", value = "发货商品")
    private List<DeliveryItemReqDto> deliveryItemList;
}
