/*
 * Response DTO for one order item line, extending the item response type with two BigDecimal
 * quantities: available stock and the quantity still returnable.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 订单商品明细扩展对象Dto
 */
@ApiModel(value = "SaleOrderItemExtRespDto", description = "订单商品详情扩展对象Dto")
public class DgSaleOrderItemExtRespDto extends DgSaleOrderItemRespDto {

    /**
     * BigDecimal allows fractional quantities; the value stays null until set.
     */
    @ApiModelProperty(name = "availableInventory", value = "默认目标仓可用库存")
    private BigDecimal availableInventory;

    /**
     * Holds whatever value the caller sets; nothing here computes it from the item's quantities.
     */
    @ApiModelProperty(name = "", value = "剩余可退数量")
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
