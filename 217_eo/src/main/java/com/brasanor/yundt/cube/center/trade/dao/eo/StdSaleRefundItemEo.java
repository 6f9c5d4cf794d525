/*
 * Maps one line of tr_sale_refund_item to a mutable bean, each private field bound by a
 * javax.persistence @Column and exposed through a plain getter and setter. A line carries item and
 * SKU identity, quantity, prices and amounts as BigDecimal, a batch number, production and expiry
 * dates, and two warehouse triples: one for the applied-for warehouse and one for the refund
 * warehouse. Nothing in the class computes or cross-checks values, so totals, prices and warehouse
 * fields stay as each caller set them.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>销售退货单商品明细</p>
 */
@Table(name = "tr_sale_refund_item")
public class StdSaleRefundItemEo extends CubeBaseEo {

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_code")
    private String organizationCode;

    /**
     * Plain Long column with no join annotation; it ties the line to a header only by the value a
     * caller stores, and it is null until set.
     */
    @Column(name = "order_id")
    private Long orderId;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "item_code")
    private String itemCode;

    /**
     * Quantity is BigDecimal, so 2.5 units are allowed; nothing multiplies it by a price, so
     * lineAmount is not derived from itemNum and salePrice.
     */
    @Column(name = "item_num")
    private BigDecimal itemNum;

    /**
     * Batch number is text with no format check; null means no batch was set.
     */
    @Column(name = "batch_no")
    private String batchNo;

    /**
     * Two prices are stored side by side and neither is derived from the other; the class does not
     * choose which one feeds lineAmount.
     */
    @Column(name = "price")
    private BigDecimal price;

    @Column(name = "sale_price")
    private BigDecimal salePrice;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    /**
     * Integer with no constants in this class; any value or null is stored.
     */
    @Column(name = "gift")
    private Integer gift;

    /**
     * Refund warehouse id, code and name are separate from the apply-refund warehouse columns
     * further down; the class never copies one triple into the other, so the two may differ.
     */
    @Column(name = "refund_warehouse_id")
    private Long refundWarehouseId;

    @Column(name = "refund_warehouse_code")
    private String refundWarehouseCode;

    @Column(name = "refund_warehouse_name")
    private String refundWarehouseName;

    @Column(name = "item_unit")
    private String itemUnit;

    @Column(name = "apply_refund_warehouse_id")
    private Long applyRefundWarehouseId;

    @Column(name = "apply_refund_warehouse_code")
    private String applyRefundWarehouseCode;

    @Column(name = "apply_refund_warehouse_name")
    private String applyRefundWarehouseName;

    /**
     * Production and expiry dates are independent; nothing checks that expireTime falls after
     * produceTime, and both getters return the stored Date instance itself.
     */
    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "expire_time")
    private Date expireTime;

    /**
     * Amounts are stored as set; with BigDecimal, 10.0 and 10.00 are equal under compareTo but not
     * under equals, which matters when matching lines against a header total.
     */
    @Column(name = "line_amount")
    private BigDecimal lineAmount;

    @Column(name = "line_tax_amount")
    private BigDecimal lineTaxAmount;

    /**
     * Stored as given, with no scale or range check.
     */
    @Column(name = "settle_rate")
    private BigDecimal settleRate;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    /**
     * Accepts zero, negative or null quantities without complaint.
     */
    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public Long getSkuId() {
        return skuId;
    }

    /**
     * skuId, skuCode and skuName are set independently; changing the id does not refresh the code
     * or the name.
     */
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

    public Long getRefundWarehouseId() {
        return refundWarehouseId;
    }

    public void setRefundWarehouseId(Long refundWarehouseId) {
        this.refundWarehouseId = refundWarehouseId;
    }

    public String getRefundWarehouseCode() {
        return refundWarehouseCode;
    }

    public void setRefundWarehouseCode(String refundWarehouseCode) {
        this.refundWarehouseCode = refundWarehouseCode;
    }

    public String getRefundWarehouseName() {
        return refundWarehouseName;
    }

    public void setRefundWarehouseName(String refundWarehouseName) {
        this.refundWarehouseName = refundWarehouseName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public Long getApplyRefundWarehouseId() {
        return applyRefundWarehouseId;
    }

    public void setApplyRefundWarehouseId(Long applyRefundWarehouseId) {
        this.applyRefundWarehouseId = applyRefundWarehouseId;
    }

    public String getApplyRefundWarehouseCode() {
        return applyRefundWarehouseCode;
    }

    public void setApplyRefundWarehouseCode(String applyRefundWarehouseCode) {
        this.applyRefundWarehouseCode = applyRefundWarehouseCode;
    }

    public String getApplyRefundWarehouseName() {
        return applyRefundWarehouseName;
    }

    public void setApplyRefundWarehouseName(String applyRefundWarehouseName) {
        this.applyRefundWarehouseName = applyRefundWarehouseName;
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

    public BigDecimal getLineAmount() {
        return lineAmount;
    }

    public void setLineAmount(BigDecimal lineAmount) {
        this.lineAmount = lineAmount;
    }

    public BigDecimal getLineTaxAmount() {
        return lineTaxAmount;
    }

    public void setLineTaxAmount(BigDecimal lineTaxAmount) {
        this.lineTaxAmount = lineTaxAmount;
    }

    public BigDecimal getSettleRate() {
        return settleRate;
    }

    public void setSettleRate(BigDecimal settleRate) {
        this.settleRate = settleRate;
    }
}
