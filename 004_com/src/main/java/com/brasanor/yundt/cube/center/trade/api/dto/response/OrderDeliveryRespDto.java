/*
 * Response DTO describing one shipment of an order: its identifiers and status, the pickup type,
 * the warehouse it ships from, the recipient and address, the shipping time, its packages and a
 * pickup code. Lombok @Data supplies the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;


import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
@ApiModel(value = "OrderDeliveryRespDto", description = "订单发货信息")
public class OrderDeliveryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * The delivery number and the delivery order code are separate fields; neither is filled from
     * the other here.
     */
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "deliveryOrderCode", value = "发货单编码")
    private String deliveryOrderCode;

    @ApiModelProperty(name = "deliveryStatus", value = "发货状态")
    private String deliveryStatus;

    @ApiModelProperty(name = "pickupType", value = "提货方式")
    private String pickupType;

    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "deliveryName", value = "收货人")
    private String deliveryName;

    @ApiModelProperty(name = "deliveryMobile", value = "收货人手机")
    private String deliveryMobile;

    /**
     * Unlike OrderAddressRespDto, the address here is one single string.
     */
    @ApiModelProperty(name = "address", value = "收货地址")
    private String address;

    @ApiModelProperty(name = "shippingTime", value = "发货时间")
    private Date shippingTime;

    /**
     * A list of nested package DTOs. It has no initializer, so it stays null until it is set.
     */
    @ApiModelProperty(name = "packageList", value = "包裹列表")
    private List<PackageRespDto> packageList;

    @ApiModelProperty(name = "pickUpCode", value = "提货码")
    private String pickUpCode;
}
