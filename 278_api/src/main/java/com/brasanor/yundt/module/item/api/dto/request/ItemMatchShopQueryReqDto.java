/*
 * Carries a query for shops that can serve a set of SKUs for one seller, located by delivery
 * address and by longitude and latitude.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import com.brasanor.yundt.module.domain.bo.Address;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "ItemMatchShopQueryReqDto", description = "商品匹配店铺查询条件")
public class ItemMatchShopQueryReqDto {

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "address", value = "收货地址")
    private Address address;

    /**
     * The coordinates are boxed Doubles, so a missing coordinate is null rather than zero.
     */
    @ApiModelProperty(name = "lon", value = "经度")
    private Double lon;

    @ApiModelProperty(name = "lat", value = "纬度")
    private Double lat;

    @ApiModelProperty(name = "skuList", value = "商品sku")
    private List<ItemMatchSkuReqDto> skuList;
}
