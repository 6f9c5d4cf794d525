/*
 * Query for item control prices, filtered by customer or channel code and by one or many product
 * codes and units. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "ItemControlPriceQueryReqDto", description = "商品价格Dto对象")
 public class ItemControlPriceQueryReqDto {
    /**
     * 1 means customer and 2 means channel, per the API description; no other value is rejected
     * here.
     */
    @ApiModelProperty(name = "type", value = "类型(1_客户 2_渠道)")
    private Integer type;
    @ApiModelProperty(name = "code", value = "客户/渠道编码")
    private String code;
    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;
    @ApiModelProperty(name = "productCodeList", value = "商品编码集合")
    private List<String> productCodeList;
    @ApiModelProperty(name = "productUnitList", value = "商品单位集合")
    private List<String> productUnitList;

}
