/*
 * Holds one detail line of a WMS shipment callback: which item and batch shipped, how much, from
 * which warehouse, plus date, code, weight and volume details and a discrepancy quantity and
 * status. Getters and setters read and write the fields directly with no checks. Weight, volume
 * and dispatcherQuantity start at zero, while every other field, quantity included, starts null
 * until set. Arithmetic on quantity therefore needs a null guard; the other three need one only if
 * a setter was given null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "CsWmsBasicsDetailReqDto", description = "wms发货回传传入明细DTO")
public class CsWmsBasicsDetailReqDto implements Serializable {

    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;
    @ApiModelProperty(name = "longCode", value = "商品sku编码")
    private String longCode;
    /**
     * Boxed Long, so a line with no number stays null rather than becoming 0.
     */
    @ApiModelProperty(name = "lineNo", value = "行号")
    private Long lineNo;
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /**
     * Unlike weight and volume this has no default, so a line that arrives without a quantity
     * leaves it null.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;
    @ApiModelProperty(name = "warehouseCode", value = "发货仓库仓库编码")
    private String warehouseCode;
    /**
     * The getter and setter pass the same mutable Date instance, so changing a returned date also
     * changes this object; the same holds for expireTime.
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;
    @ApiModelProperty(name = "securityCode", value = "防伪码")
    private String securityCode;
    /**
     * The list is stored by reference, and null and empty stay distinct because the bean does not
     * normalise them.
     */
    @ApiModelProperty(name = "snCodes", value = "sn码集合")
    private List<String> snCodes;
    @ApiModelProperty(name = "stringCode", value = "串码")
    private String stringCode;
    @ApiModelProperty(name = "tradeOrderItemId", value = "串码")
    private Long tradeOrderItemId;
    /**
     * BigDecimal.valueOf(0L) is zero with scale 0, the same value as the BigDecimal.ZERO used for
     * dispatcherQuantity, so the three numeric defaults are equal to one another.
     */
    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight = BigDecimal.valueOf(0L);
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume = BigDecimal.valueOf(0L);
    /**
     * A fastjson JSONObject that lets extra key-value pairs travel with the line without new
     * fields; it starts null.
     */
    @ApiModelProperty(name = "extMap", value = "扩展")
    private JSONObject extMap;
    private String extensionExternal;
    /**
     * Defaults to zero, so a line with no discrepancy reports 0 rather than null unless a setter
     * passes null.
     */
    @ApiModelProperty(name = "dispatcherQuantity", value = "差异数量")
    private BigDecimal dispatcherQuantity = BigDecimal.ZERO;
    @ApiModelProperty(name = "dispatcherStatus", value = "差异状态")
    private String dispatcherStatus;

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getLongCode() {
        return this.longCode;
    }

    public Long getLineNo() {
        return this.lineNo;
    }

    public String getBatch() {
        return this.batch;
    }

    public BigDecimal getQuantity() {
        return this.quantity;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public Date getProduceTime() {
        return this.produceTime;
    }

    public Date getExpireTime() {
        return this.expireTime;
    }

    public String getSecurityCode() {
        return this.securityCode;
    }

    public List<String> getSnCodes() {
        return this.snCodes;
    }

    public String getStringCode() {
        return this.stringCode;
    }

    public Long getTradeOrderItemId() {
        return this.tradeOrderItemId;
    }

    public BigDecimal getWeight() {
        return this.weight;
    }

    public BigDecimal getVolume() {
        return this.volume;
    }

    public JSONObject getExtMap() {
        return this.extMap;
    }

    public String getExtensionExternal() {
        return this.extensionExternal;
    }

    public BigDecimal getDispatcherQuantity() {
        return this.dispatcherQuantity;
    }

    public String getDispatcherStatus() {
        return this.dispatcherStatus;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setLineNo(final Long lineNo) {
        this.lineNo = lineNo;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setProduceTime(final Date produceTime) {
        this.produceTime = produceTime;
    }

    public void setExpireTime(final Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setSecurityCode(final String securityCode) {
        this.securityCode = securityCode;
    }

    public void setSnCodes(final List<String> snCodes) {
        this.snCodes = snCodes;
    }

    public void setStringCode(final String stringCode) {
        this.stringCode = stringCode;
    }

    public void setTradeOrderItemId(final Long tradeOrderItemId) {
        this.tradeOrderItemId = tradeOrderItemId;
    }

    public void setWeight(final BigDecimal weight) {
        this.weight = weight;
    }

    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    public void setExtMap(final JSONObject extMap) {
        this.extMap = extMap;
    }

    public void setExtensionExternal(final String extensionExternal) {
        this.extensionExternal = extensionExternal;
    }

    public void setDispatcherQuantity(final BigDecimal dispatcherQuantity) {
        this.dispatcherQuantity = dispatcherQuantity;
    }

    public void setDispatcherStatus(final String dispatcherStatus) {
        this.dispatcherStatus = dispatcherStatus;
    }
}
