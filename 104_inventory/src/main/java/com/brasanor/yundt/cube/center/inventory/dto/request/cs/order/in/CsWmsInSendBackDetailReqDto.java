/*
 * Describes one received goods line in a warehouse inbound callback: the SKU and batch, the
 * quantity taken in, the receiving warehouse, production and expiry dates, anti-counterfeit and
 * serial codes, weight and volume, and the id of the trade order line it answers. Instances are
 * collected in the detail list of CsWmsInSendBackReqDto. The class only stores values; it checks
 * no field and relates none to another, for example expiry against production date.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * wms发货回传商品明细二级DTO
 * </p>
 */
@ApiModel(value = "CsInPlannedOrderWmsDeliverySendBackReqDto", description = "wms发货回传明细DTO")
public class CsWmsInSendBackDetailReqDto implements Serializable {

    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Quantity is a BigDecimal so fractional units stay exact. Because equals also compares scale,
     * check amounts with compareTo, where 3 and 3.000 give 0.
     */
    @ApiModelProperty(name = "quantity", value = "入库数量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "warehouseCode", value = "入库仓库仓库编码")
    private String warehouseCode;

    /**
     * Date is mutable and the getter returns the stored object, so a caller that changes it alters
     * this line; the same holds for expireTime.
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    @ApiModelProperty(name = "securityCode", value = "防伪码")
    private String securityCode;

    @ApiModelProperty(name = "stringCode", value = "串码")
    private String stringCode;

    /**
     * These are per-line weight and volume. The parent request keeps its own totalWeight and
     * totalVolume, and nothing here sums one into the other.
     */
    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * This is a wrapper Long, so an unset id reads back as null, and unboxing it to long throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "tradeOrderItemId", value = "商品行明细id")
    private Long tradeOrderItemId;

    public Long getTradeOrderItemId() {
        return tradeOrderItemId;
    }

    public void setTradeOrderItemId(Long tradeOrderItemId) {
        this.tradeOrderItemId = tradeOrderItemId;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getStringCode() {
        return stringCode;
    }

    public void setStringCode(String stringCode) {
        this.stringCode = stringCode;
    }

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

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }
}
