/*
 * Groups a shop id, its seller id and a list of ShopBusinessScopeDto entries, documented as the
 * shop's business scope, into one request.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "ShopAreaAndRangeReqDto", description = "店铺区域与经营范围")
public class ShopAreaAndRangeReqDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    /**
     * ShopBusinessScopeDto is used from this package without an import; the list is stored and
     * returned as the same instance and may be null or empty.
     */
    @ApiModelProperty(name = "shopBusinessScopeDtos", value = "经营范围")
    private List<ShopBusinessScopeDto> shopBusinessScopeDtos;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public List<ShopBusinessScopeDto> getShopBusinessScopeDtos() {
        return shopBusinessScopeDtos;
    }

    public void setShopBusinessScopeDtos(List<ShopBusinessScopeDto> shopBusinessScopeDtos) {
        this.shopBusinessScopeDtos = shopBusinessScopeDtos;
    }

}
