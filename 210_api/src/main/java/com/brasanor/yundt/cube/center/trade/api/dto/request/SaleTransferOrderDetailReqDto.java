/*
 * Carries one line of a sales transfer request. It ties an internal sales order line to a transfer
 * order line by SKU and quantity, and SaleTransferOrderReqDto holds a list of these lines. The
 * class-level Lombok @Setter generates setters for every field except orderId and quantity, whose
 * hand-written setters take precedence; all getters are hand-written.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 销售调拨明细Eo对象
 * </p>
 *
 */
@Setter
@ApiModel(value = "SaleTransferOrderDetailReqDto", description = "销售调拨明细Eo对象")
public class SaleTransferOrderDetailReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "orderId", value = "单据id")
    private Long orderId;

    @ApiModelProperty(name = "saleOrderNo", value = "内部销售单号")
    private String saleOrderNo;

    @ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
    private String transferOrderNo;

    /**
     * Paired with saleOrderNo above, but the two identifiers are stored independently and nothing
     * here checks that they match.
     */
    @ApiModelProperty(name = "saleOrderDetailId", value = "内部销售单明细id")
    private Long saleOrderDetailId;

    @ApiModelProperty(name = "transferOrderDetailId", value = "调拨单明细id")
    private Long transferOrderDetailId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * BigDecimal keeps fractional quantities exact. No scale, sign or null check is made here, so
     * whatever the caller sets is returned unchanged by getQuantity.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    public Long getId() {
        return id;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getTransferOrderNo() {
        return transferOrderNo;
    }

    public Long getSaleOrderDetailId() {
        return saleOrderDetailId;
    }

    public Long getTransferOrderDetailId() {
        return transferOrderDetailId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }
}
