package com.brasanor.yundt.cube.center.inventory.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

/**
 * Serializable record of one delivery for a trade. It holds the delivery number, a parent delivery
 * number, status, channel, shipping warehouse code and serial, and a destination split into
 * province, city and area codes plus a free-text address. Status and channel are plain strings, so
 * their values are not checked against any enum here.
 */
@Data
@ApiModel(value = "OrderDeliveryDto", description = "OrderDeliveryDto")
public class OrderDeliveryDto implements Serializable {
    @ApiModelProperty(name = "deliveryNo", value = "deliveryNo")
    private String deliveryNo;

    @ApiModelProperty(name = "tradeNo", value = "tradeNo")
    private String tradeNo;

    @ApiModelProperty(name = "parentDeliveryNo", value = "parentDeliveryNo")
    private String parentDeliveryNo;

    @ApiModelProperty(name = "deliveryStatus", value = "deliveryStatus")
    private String deliveryStatus;

    @ApiModelProperty(name = "channel", value = "channel")
    private String channel;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseSerial", value = "warehouseSerial")
    private String warehouseSerial;

    /**
     * provinceCode, cityCode and areaCode correspond to the three codes of AreaDto, though no
     * conversion between the two types is defined.
     */
    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "areaCode", value = "areaCode")
    private String areaCode;

    @ApiModelProperty(name = "address", value = "address")
    private String address;
}
