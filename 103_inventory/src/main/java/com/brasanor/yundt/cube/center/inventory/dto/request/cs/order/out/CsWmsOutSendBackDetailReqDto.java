/*
 * Carries one detail line of a warehouse-system outbound send-back: SKU, batch, shipped quantity
 * and source warehouse code. It has the same fields as the inbound detail DTO except the
 * production date, and its fields also start null and are set unchecked.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "CsWmsOutSendBackDetailReqDto", description = "wms出库回传明细DTO")
public class CsWmsOutSendBackDetailReqDto implements Serializable {
    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Quantity is a BigDecimal, so fractional amounts stay exact; nothing here rejects null, zero
     * or negative values.
     */
    @ApiModelProperty(name = "quantity", value = "出库数量")
    private BigDecimal quantity;

    /**
     * The warehouse code is a free string with no format check.
     */
    @ApiModelProperty(name = "warehouseCode", value = "出库仓库仓库编码")
    private String warehouseCode;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }
}
