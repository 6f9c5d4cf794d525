/*
 * Carries the link between a shop and one city-delivery partner: the shop and seller ids, a
 * numeric partner code and the partner's own store number. It is a plain mutable bean with no
 * checks, and every field stays null until set.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopTransportPartnerDto", description = "店铺城配配合方")
public class ShopTransportPartnerDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "sellerId", value = "商户id")
    private Long sellerId;

    @ApiModelProperty(name = "partnerCode", value = "配合方编码")
    private Integer partnerCode;

    @ApiModelProperty(name = "pShopNo", value = "配合方门店编号")
    private String pShopNo;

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

    public Integer getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(Integer partnerCode) {
        this.partnerCode = partnerCode;
    }

    /**
     * The lowercase p after get keeps the bean property name pShopNo; renaming it to getPShopNo
     * would make bean introspection derive a different name.
     */
    public String getpShopNo() {
        return pShopNo;
    }

    public void setpShopNo(String pShopNo) {
        this.pShopNo = pShopNo;
    }
}
