/*
 * Links one sale order detail line to one transfer order detail line, with a SKU and quantity, and
 * is returned from the trade API as a mutable bean extending BaseRespDto. Each setter stores its
 * argument as given and each getter returns it, without validation, so setting null means reading
 * null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 销售调拨明细Eo对象
 * </p>
 *
 */
@ApiModel(value = "SaleTransferOrderDetailRespDto", description = "销售调拨明细Eo对象")
public class SaleTransferOrderDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    /**
     * The sale side and the transfer side are each identified by both an order number and a detail
     * id. Nothing here checks that these refer to the same orders, so whoever fills the DTO must
     * keep them matched.
     */
    @ApiModelProperty(name = "orderId", value = "单据id")
    private Long orderId;
    @ApiModelProperty(name = "saleOrderNo", value = "内部销售单号")
    private String saleOrderNo;
    @ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
    private String transferOrderNo;
    @ApiModelProperty(name = "saleOrderDetailId", value = "内部销售单明细id")
    private Long saleOrderDetailId;
    @ApiModelProperty(name = "transferOrderDetailId", value = "调拨单明细id")
    private Long transferOrderDetailId;
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;
    /**
     * Kept at whatever scale the caller supplies. Use compareTo for equality checks, since equals
     * treats 5 and 5.00 as different values.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setTransferOrderNo(String transferOrderNo) {
        this.transferOrderNo = transferOrderNo;
    }

    public String getTransferOrderNo() {
        return transferOrderNo;
    }

    public void setSaleOrderDetailId(Long saleOrderDetailId) {
        this.saleOrderDetailId = saleOrderDetailId;
    }

    public Long getSaleOrderDetailId() {
        return saleOrderDetailId;
    }

    public void setTransferOrderDetailId(Long transferOrderDetailId) {
        this.transferOrderDetailId = transferOrderDetailId;
    }

    public Long getTransferOrderDetailId() {
        return transferOrderDetailId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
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
