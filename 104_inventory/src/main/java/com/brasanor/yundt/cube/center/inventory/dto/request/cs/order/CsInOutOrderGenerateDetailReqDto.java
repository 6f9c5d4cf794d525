/*
 * Holds one goods line of a request that creates inbound or outbound documents for an after-sales
 * order. It names the SKU, how many units and at what price, and which trade order item the line
 * belongs to. It also carries that line's refund total. It extends BaseRequestDto and is a plain
 * mutable bean: no setter validates or derives anything.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BaseRequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value="CsInOutOrderGenerateDetailReqDto", description = "创建出入库单据用于售后单明细相关")

public class CsInOutOrderGenerateDetailReqDto extends BaseRequestDto {

    @ApiModelProperty(name = "skuCode",value = "商品sku编码")
    private String skuCode;

    /**
     * Held as BigDecimal rather than an integer type, so fractional quantities are representable;
     * it starts as null when unset.
     */
    @ApiModelProperty(name = "quantity",value = "商品数量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "skuName",value = "商品名称")
    private String skuName;

    @ApiModelProperty(name = "itemPrice",value = "商品价格")
    private BigDecimal itemPrice;

    /**
     * Ties this line back to the trade order item it came from; a Long, so null when the caller
     * omits it.
     */
    @ApiModelProperty(name = "tradeOrderItemId",value = "商品行明细id")
    private Long tradeOrderItemId;

    /**
     * Starts at BigDecimal.ZERO instead of null, so an unset refund reads as zero; the described
     * formula (unit price times quantity) is not applied anywhere in this class, so with a unit
     * refund of 5.00 and quantity 2 the caller has to store 10.00 itself.
     */
    @ApiModelProperty(name = "totalRefundAmount", value = "退款总金额=退款单价*退款数量")
    private BigDecimal totalRefundAmount = BigDecimal.ZERO;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public Long getTradeOrderItemId() {
        return tradeOrderItemId;
    }

    public void setTradeOrderItemId(Long tradeOrderItemId) {
        this.tradeOrderItemId = tradeOrderItemId;
    }

    public BigDecimal getTotalRefundAmount() {
        return totalRefundAmount;
    }

    /**
     * Stores the argument as given, so passing null replaces the zero default.
     */
    public void setTotalRefundAmount(BigDecimal totalRefundAmount) {
        this.totalRefundAmount = totalRefundAmount;
    }
}
