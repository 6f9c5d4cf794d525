/*
 * Adds two quantities to the sale order item response: the available inventory in the default
 * target warehouse and the remaining returnable quantity. Both are BigDecimal with hand-written
 * accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 订单商品明细扩展对象Dto
 */
@ApiModel(value = "SaleOrderItemExtRespDto", description = "订单商品详情扩展对象Dto")
public class SaleOrderItemExtRespDto extends SaleOrderItemRespDto {

    @ApiModelProperty(name = "availableInventory", value = "默认目标仓可用库存")
    private BigDecimal availableInventory;

    /**
     * BigDecimal allows fractional quantities. The field has no default, so it may be null.
     */
    @ApiModelProperty(name = "restAfterSaleNum", value = "剩余可退数量")
    private BigDecimal restAfterSaleNum;

    public BigDecimal getAvailableInventory() {
        return availableInventory;
    }

    public void setAvailableInventory(BigDecimal availableInventory) {
        this.availableInventory = availableInventory;
    }

    public BigDecimal getRestAfterSaleNum() {
        return restAfterSaleNum;
    }

    public void setRestAfterSaleNum(BigDecimal restAfterSaleNum) {
        this.restAfterSaleNum = restAfterSaleNum;
    }
}
