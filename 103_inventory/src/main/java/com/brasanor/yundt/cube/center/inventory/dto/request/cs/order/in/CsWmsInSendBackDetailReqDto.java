/*
 * Carries one detail line of a warehouse-system inbound send-back: the SKU and batch received, the
 * quantity, the receiving warehouse code and the production date. Every field starts null and each
 * setter stores its argument unchecked, so any validation belongs to the caller.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "CsInPlannedOrderWmsDeliverySendBackReqDto", description = "wms发货回传明细DTO")
public class CsWmsInSendBackDetailReqDto implements Serializable {

    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * BigDecimal keeps fractional quantities exact; sign and scale are not checked here.
     */
    @ApiModelProperty(name = "quantity", value = "入库数量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "warehouseCode", value = "入库仓库仓库编码")
    private String warehouseCode;

    /**
     * The setter keeps the caller's Date object itself, so later changes to that object show
     * through the getter.
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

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

    public Date getProduceTime() {
        return produceTime;
    }

    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }
}
