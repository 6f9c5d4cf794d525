/*
 * Holds a delivery or pickup address for an order, with a code and name pair for each region
 * level, a detailed line and a full address line, plus pickup and warehouse details. Lombok's
 * @Data adds accessors, equals, hashCode and toString. By default, equals and hashCode compare
 * only the fields declared here and ignore inherited ones.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;


import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "OrderAddressReqDto", description = "订单地址请求")
public class OrderAddressReqDto extends BaseReqDto {

    @ApiModelProperty(name = "deliveryName", value = "收货人")
    private String deliveryName;

    @ApiModelProperty(name = "deliveryMobile", value = "收货人手机")
    private String deliveryMobile;

    @ApiModelProperty(name = "deliveryPhone", value = "收货人电话")
    private String deliveryPhone;

    /**
     * Region levels run country, province, city, area and street; each level has a code and,
     * except country, a separate name, and nothing here keeps a code and its name in step.
     */
    @ApiModelProperty(name = "countryCode", value = "国家编码")
    private String countryCode;

    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "provinceName", value = "省")
    private String provinceName;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "cityName", value = "市")
    private String cityName;

    @ApiModelProperty(name = "areaCode", value = "区编码")
    private String areaCode;

    @ApiModelProperty(name = "areaName", value = "区")
    private String areaName;

    @ApiModelProperty(name = "streetCode", value = "街道编码")
    private String streetCode;

    @ApiModelProperty(name = "streetName", value = "街道")
    private String streetName;

    @ApiModelProperty(name = "detailed", value = "详细地址")
    private String detailed;

    @ApiModelProperty(name = "address", value = "完整地址")
    private String address;

    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

    /**
     * Coordinates are kept as strings, so any conversion to numbers happens where they are read.
     */
    @ApiModelProperty(name = "longitude", value = "经度")
    private String longitude;

    @ApiModelProperty(name = "latitude", value = "纬度")
    private String latitude;

    @ApiModelProperty(name = "shippingType", value = "配送方式")
    private String shippingType;

    @ApiModelProperty(name = "pickUpCode", value = "提货码")
    private String pickUpCode;

    @ApiModelProperty(name = "deliveryTime", value = "配送/自提时间")
    private String deliveryTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Two ids are present, id labelled as the address id and addressId labelled as the
     * receiving-address id; they are separate fields and neither is filled from the other.
     */
    @ApiModelProperty(name = "id", value = "地址id")
    private Long id;

    @ApiModelProperty(name = "pickupType", value = "自提类型")
    private String pickupType;

    @ApiModelProperty(name = "warehouseSerial", value = "配货仓库编号")
    private String warehouseSerial;

    @ApiModelProperty(name = "addressId", value = "收货地址ID")
    private Long addressId;

    @ApiModelProperty(name = "pickUpAddress", value = "自提地址")
    private String pickUpAddress;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
}
