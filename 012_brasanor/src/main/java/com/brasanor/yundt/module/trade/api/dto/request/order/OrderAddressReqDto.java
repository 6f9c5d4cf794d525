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
}
