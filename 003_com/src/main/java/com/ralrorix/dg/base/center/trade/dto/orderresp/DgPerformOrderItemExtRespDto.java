/*
 * Extends the perform-order item response with two extra numbers: the available stock at the
 * default target warehouse and the quantity still open for after-sale. It declares no equals,
 * hashCode or toString, so it inherits those of DgPerformOrderItemRespDto, which look only at the
 * extension object and ignore both new fields.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 订单商品详情扩展对象Dto
 */
@ApiModel(value = "SaleOrderItemExtRespDto", description = "订单商品详情扩展对象Dto")
public class DgPerformOrderItemExtRespDto extends DgPerformOrderItemRespDto {
    /**
     * 默认目标仓可用库存
     */
    @ApiModelProperty(name = "availableInventory",value = "默认目标仓可用库存")
    private BigDecimal availableInventory;
    /**
     * 剩余可退数量
     */
    @ApiModelProperty(name = "",value = "剩余可退数量")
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
