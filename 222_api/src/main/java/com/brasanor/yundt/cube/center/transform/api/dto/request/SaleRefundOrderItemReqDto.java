/*
 * Carries one line of a sales refund request as a mutable bean. Each private field is documented
 * for Swagger through @ApiModelProperty and is reached only through a matching getter and setter
 * pair, with no validation, defaulting or derived values. It extends RequestDto, so any state or
 * behaviour that class defines comes along with it.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 *  平台订单商品Eo对象
 * </p>
 *
 */
@ApiModel(value = "SaleRefundOrderItemReqDto", description = "平台订单商品Eo对象")
public class SaleRefundOrderItemReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
     * required = true marks the field as mandatory only in the generated API documentation.
     * Neither this annotation nor the setter rejects a null quantity, so any enforcement must
     * happen where the DTO is consumed.
     */
    @ApiModelProperty(name = "itemNum", required = true, value = "商品数量")
    private BigDecimal itemNum;
    @ApiModelProperty(name = "batchNo", value = "商品批次号")
    private String batchNo;
    /**
     * Price and quantity are stored independently as BigDecimal, and no line total is computed
     * here. BigDecimal keeps the caller's scale, so 2.50 and 2.5 stay distinct values when
     * compared with equals.
     */
    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", required = true, value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;

    /**
     * The flag is held as a nullable Integer rather than a boolean, so an unset flag (null) stays
     * distinct from 0. The setter also accepts values other than 0 or 1 without complaint.
     */
    @ApiModelProperty(name = "gift", required = true, value = "是否赠品：0否，1是")
    private Integer gift;

    @ApiModelProperty(name = "refundWarehouseCode", value = "退货仓库code")
    private String refundWarehouseCode;

    @ApiModelProperty(name = "itemUnit", required = true, value = "计量单位")
    private String itemUnit;


    /**
     * Setters assign the argument directly, including null, and a later call simply overwrites the
     * earlier value.
     */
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

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
    public String getItemName() {
        return itemName;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
    public Long getItemId() {
        return itemId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
    public String getItemCode() {
        return itemCode;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }
    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
    public String getBatchNo() {
        return batchNo;
    }
    public void setPrice(BigDecimal price) {
        this.price = price;
    }
    public BigDecimal getPrice() {
        return price;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public String getRefundWarehouseCode() {
        return refundWarehouseCode;
    }

    public void setRefundWarehouseCode(String refundWarehouseCode) {
        this.refundWarehouseCode = refundWarehouseCode;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

}
