/*
 * Reports the freight for one shop and delivery address, together with the shop's starting price
 * and a free-shipping hint. It is the payload of IShopQueryApi.countFreight.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "FreightCountRespDto", description = "运费计算响应dto")
public class FreightCountRespDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * Amounts are BigDecimal, so compare them with compareTo: 5.0 and 5.00 are unequal under
     * equals but equal by compareTo.
     */
    @ApiModelProperty(name = "freight", value = "运费")
    private BigDecimal freight;

    @ApiModelProperty(name = "startingPric", value = "起送价")
    private BigDecimal startingPric;

    @ApiModelProperty(name = "freeFreightDes", value = "包邮提示")
    private String freeFreightDes;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    /**
     * Jackson derives the JSON name from this getter, so the property is startingPric. Renaming
     * the getter changes the wire name for every client.
     */
    public BigDecimal getStartingPric() {
        return startingPric;
    }

    public void setStartingPric(BigDecimal startingPric) {
        this.startingPric = startingPric;
    }

    public String getFreeFreightDes() {
        return freeFreightDes;
    }

    public void setFreeFreightDes(String freeFreightDes) {
        this.freeFreightDes = freeFreightDes;
    }
}
