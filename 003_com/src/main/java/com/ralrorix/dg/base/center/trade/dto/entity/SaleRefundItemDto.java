/*
 * Carries one goods line of a sales refund order: the organization and order it belongs to, item
 * and SKU identity, quantity and batch, prices and line amounts, the gift flag, two sets of
 * warehouse fields and the batch's production and expiry dates. The class is typed on
 * SaleRefundItemDtoExtension through CanExtensionDto. Every member is a plain accessor or
 * constructor, and values are stored exactly as passed, nulls included. No method derives one
 * field from another, so any consistency between fields, such as amounts matching quantity times
 * price, rests with the code that fills the object.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 销售退货单商品传输对象
 */
@ApiModel(value = "SaleRefundItemDto", description = "销售退货单商品传输对象")
public class SaleRefundItemDto extends CanExtensionDto<SaleRefundItemDtoExtension> {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    /**
     * Links this line to a refund order by id only. Nothing in this class ties it to any other
     * object's orderId.
     */
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
     * Quantity is a BigDecimal, so fractional amounts such as 1.5 of itemUnit can be held. No sign
     * or scale check is made, so zero or negative values pass through.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;
    @ApiModelProperty(name = "batchNo", value = "商品批次号")
    private String batchNo;
    /**
     * Two prices are kept side by side and this class never computes one from the other. price and
     * salePrice are also adjacent BigDecimal arguments in the full constructor, so their order
     * there matters.
     */
    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;
    @ApiModelProperty(name = "salePrice", value = "销售单价")
    private BigDecimal salePrice;
    @ApiModelProperty(name = "skuId", value = "商品skuId")
    private Long skuId;
    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;
    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;
    /**
     * Documented as 0 for no and 1 for yes, but typed Integer with no check, so null or any other
     * number is stored unchanged.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;
    /**
     * The refund warehouse id, code and name are three independent fields, and setting one does
     * not update the others. Callers must set all three to keep them describing the same
     * warehouse.
     */
    @ApiModelProperty(name = "refundWarehouseId", value = "退货仓库id")
    private Long refundWarehouseId;
    @ApiModelProperty(name = "refundWarehouseCode", value = "退货仓库code")
    private String refundWarehouseCode;
    @ApiModelProperty(name = "refundWarehouseName", value = "退货仓库名称")
    private String refundWarehouseName;
    @ApiModelProperty(name = "itemUnit", value = "计量单位")
    private String itemUnit;
    /**
     * A second warehouse trio, separate from the refundWarehouse fields above. The two sets may
     * hold different warehouses, and nothing here compares them.
     */
    @ApiModelProperty(name = "applyRefundWarehouseId", value = "计划退货逻辑仓id")
    private Long applyRefundWarehouseId;
    @ApiModelProperty(name = "applyRefundWarehouseCode", value = "计划退货逻辑仓code")
    private String applyRefundWarehouseCode;
    @ApiModelProperty(name = "applyRefundWarehouseName", value = "计划退货逻辑仓名称")
    private String applyRefundWarehouseName;
    /**
     * Date is mutable, and the setter and getter pass the same reference through. Changing that
     * Date object after setting it, or after reading it, therefore changes this line's value too.
     */
    @ApiModelProperty(name = "produceTime", value = "批次生产日期")
    private Date produceTime;
    /**
     * Not checked against produceTime, so an expiry earlier than production is accepted as given.
     */
    @ApiModelProperty(name = "expireTime", value = "批次失效日期")
    private Date expireTime;
    /**
     * Stored as given rather than computed. With itemNum 2 and salePrice 10.00, a lineAmount of
     * 15.00 is kept unchanged, because no method multiplies or compares them.
     */
    @ApiModelProperty(name = "lineAmount", value = "行金额(含税）")
    private BigDecimal lineAmount;
    /**
     * Kept apart from lineAmount, which is labelled tax-inclusive. Nothing subtracts or validates
     * the tax portion.
     */
    @ApiModelProperty(name = "lineTaxAmount", value = "行税额")
    private BigDecimal lineTaxAmount;
    /**
     * Any BigDecimal is accepted. No range such as 0 to 1 is enforced, and the rate is not applied
     * to any price here.
     */
    @ApiModelProperty(name = "settleRate", value = "折扣率")
    private BigDecimal settleRate;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public void setRefundWarehouseId(Long refundWarehouseId) {
        this.refundWarehouseId = refundWarehouseId;
    }

    public void setRefundWarehouseCode(String refundWarehouseCode) {
        this.refundWarehouseCode = refundWarehouseCode;
    }

    public void setRefundWarehouseName(String refundWarehouseName) {
        this.refundWarehouseName = refundWarehouseName;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public void setApplyRefundWarehouseId(Long applyRefundWarehouseId) {
        this.applyRefundWarehouseId = applyRefundWarehouseId;
    }

    public void setApplyRefundWarehouseCode(String applyRefundWarehouseCode) {
        this.applyRefundWarehouseCode = applyRefundWarehouseCode;
    }

    public void setApplyRefundWarehouseName(String applyRefundWarehouseName) {
        this.applyRefundWarehouseName = applyRefundWarehouseName;
    }

    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setLineAmount(BigDecimal lineAmount) {
        this.lineAmount = lineAmount;
    }

    public void setLineTaxAmount(BigDecimal lineTaxAmount) {
        this.lineTaxAmount = lineTaxAmount;
    }

    public void setSettleRate(BigDecimal settleRate) {
        this.settleRate = settleRate;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getItemName() {
        return itemName;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public Integer getGift() {
        return gift;
    }

    public Long getRefundWarehouseId() {
        return refundWarehouseId;
    }

    public String getRefundWarehouseCode() {
        return refundWarehouseCode;
    }

    public String getRefundWarehouseName() {
        return refundWarehouseName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public Long getApplyRefundWarehouseId() {
        return applyRefundWarehouseId;
    }

    public String getApplyRefundWarehouseCode() {
        return applyRefundWarehouseCode;
    }

    public String getApplyRefundWarehouseName() {
        return applyRefundWarehouseName;
    }

    public Date getProduceTime() {
        return produceTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public BigDecimal getLineAmount() {
        return lineAmount;
    }

    public BigDecimal getLineTaxAmount() {
        return lineTaxAmount;
    }

    public BigDecimal getSettleRate() {
        return settleRate;
    }

    /**
     * 构造函数
     */
    public SaleRefundItemDto() {
    }

    /**
     * 构造函数
     */
    public SaleRefundItemDto(Long organizationId, String organizationCode, Long orderId, String itemName, Long itemId, String itemCode, BigDecimal itemNum, String batchNo, BigDecimal price, BigDecimal salePrice, Long skuId, String skuCode, String skuName, Integer gift, Long refundWarehouseId, String refundWarehouseCode, String refundWarehouseName, String itemUnit, Long applyRefundWarehouseId, String applyRefundWarehouseCode, String applyRefundWarehouseName, Date produceTime, Date expireTime, BigDecimal lineAmount, BigDecimal lineTaxAmount, BigDecimal settleRate) {
        // Twenty-six arguments are assigned in declaration order with no checks. Some runs of
        // same-typed neighbours can be swapped at a call site without a compile error: price and
        // salePrice; skuCode and skuName; refundWarehouseCode, refundWarehouseName and itemUnit;
        // applyRefundWarehouseCode and applyRefundWarehouseName; produceTime and expireTime; and
        // lineAmount, lineTaxAmount and settleRate.
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.orderId = orderId;
        this.itemName = itemName;
        this.itemId = itemId;
        this.itemCode = itemCode;
        this.itemNum = itemNum;
        this.batchNo = batchNo;
        this.price = price;
        this.salePrice = salePrice;
        this.skuId = skuId;
        this.skuCode = skuCode;
        this.skuName = skuName;
        this.gift = gift;
        this.refundWarehouseId = refundWarehouseId;
        this.refundWarehouseCode = refundWarehouseCode;
        this.refundWarehouseName = refundWarehouseName;
        this.itemUnit = itemUnit;
        this.applyRefundWarehouseId = applyRefundWarehouseId;
        this.applyRefundWarehouseCode = applyRefundWarehouseCode;
        this.applyRefundWarehouseName = applyRefundWarehouseName;
        this.produceTime = produceTime;
        this.expireTime = expireTime;
        this.lineAmount = lineAmount;
        this.lineTaxAmount = lineTaxAmount;
        this.settleRate = settleRate;
    }
}
