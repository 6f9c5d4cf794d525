/*
 * Describes one outbound line sent back from the WMS: which SKU and batch left which warehouse,
 * and in what quantity. It can also carry an anti-counterfeit code, a serial string, weight,
 * volume, a trade order line id, production and expiry dates and an SN code list. Every field is a
 * plain property with a getter, a setter and a Swagger description. The class holds no logic of
 * its own, so any rule on these values is enforced by the code that reads it.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "CsWmsOutSendBackDetailReqDto", description = "wms出库回传明细DTO")
public class CsWmsOutSendBackDetailReqDto implements Serializable {

    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;

    /**
     * 批次 批次id
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * 出库数量 出库数量
     */
    @ApiModelProperty(name = "quantity", value = "出库数量")
    private BigDecimal quantity;

    /**
     * 出库仓库仓库编码 出库仓库仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "出库仓库仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "securityCode", value = "防伪码")
    private String securityCode;
    @ApiModelProperty(name = "stringCode", value = "串码")
    private String stringCode;

    /**
     * weight and volume are BigDecimal, and no unit is fixed in this class, so the sender and the
     * reader must agree on one.
     */
    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;
    /**
     * 商品行明细id
     */
    @ApiModelProperty(name = "tradeOrderItemId", value = "商品行明细id")
    private Long tradeOrderItemId;
    /**
     * produceTime and expireTime are mutable java.util.Date objects. The getters return the stored
     * instance itself, so changing the returned Date changes this object too.
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;
    @ApiModelProperty(name = "expireTime",value = "过期日期")
    private Date expireTime;

    /**
     * snCodes is held by reference, and nothing here ties its size to quantity.
     */
    @ApiModelProperty(name = "snCodes",value = "sn码集合")
    private List<String> snCodes;

    /**
     * tradeOrderItemId is a boxed Long, so null means unset, and unboxing it into a long then
     * throws NullPointerException.
     */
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

    /**
     * The quantity is BigDecimal, so fractional amounts stay exact. Compare quantities with
     * compareTo rather than equals, since equals treats 1.0 and 1.00 as different values.
     */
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

    public List<String> getSnCodes() {
        return snCodes;
    }

    public void setSnCodes(List<String> snCodes) {
        this.snCodes = snCodes;
    }
}
