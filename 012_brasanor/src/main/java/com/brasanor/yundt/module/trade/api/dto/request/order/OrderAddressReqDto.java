/*
 * Delivery address for an order: address id, province, city and area names, detailed text and full
 * address, receiver name, phone and mobile, a pick-up address and a warehouse code. This class is
 * distinct from the same-named class in the trade center request package.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrderAddressReqDto")
public class OrderAddressReqDto {

    @ApiModelProperty(name = "addressId")
    private Long addressId;

    @ApiModelProperty(name = "cityName")
    private String cityName;

    @ApiModelProperty(name = "detailed")
    private String detailed;

    @ApiModelProperty(name = "pickUpAddress")
    private String pickUpAddress;

    @ApiModelProperty(name = "provinceName")
    private String provinceName;

    @ApiModelProperty(name = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "deliveryName", value = "收货人")
    private String deliveryName;

    @ApiModelProperty(name = "address", value = "地址")
    private String address;

    /**
     * Phone and mobile are separate Strings with no format check.
     */
    @ApiModelProperty(name = "deliveryPhone", value = "收货电话")
    private String deliveryPhone;

    @ApiModelProperty(name = "deliveryMobile", value = "收货手机")
    private String deliveryMobile;

    @ApiModelProperty(name = "areaName", value = "区域名称")
    private String areaName;
}
