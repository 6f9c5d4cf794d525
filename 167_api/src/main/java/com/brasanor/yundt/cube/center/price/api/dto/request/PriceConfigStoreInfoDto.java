/*
 * Holds one shop's code and name for a price record, using hand-written getters and setters rather
 * than Lombok.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Inherits Object's identity-based equals and hashCode, so comparing two entries by content needs
 * explicit field checks.
 */
@ApiModel(value = "PriceConfigStoreInfoDto", description = "价格单店铺信息")
public class PriceConfigStoreInfoDto implements Serializable {

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
