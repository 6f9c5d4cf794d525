/*
 * Maps one row of the tr_sale_order_item table onto a mutable bean. Each row carries an order_id
 * Long alongside product, quantity, price, tax, settlement and discount columns, each bound by
 * @Column and reached only through plain getters and setters. No method multiplies, sums or checks
 * values, so a change to one figure leaves the related figures stale until a caller recomputes and
 * sets them. The Integer and BigDecimal fields may all be null.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>销售订单商品明细</p>
 */
@Table(name = "tr_sale_order_item")
public class StdSaleOrderItemEo extends CubeBaseEo {

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * Only the order's key is stored. No order object is loaded, and nothing ties the value to an
     * existing tr_sale_order row.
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
     * The quantity is a BigDecimal, so fractional counts such as 0.5 can be stored, and no check
     * rejects zero or negative values.
     */
    @Column(name = "item_num")
    private BigDecimal itemNum;

    /**
     * price and salePrice are separate columns, and lineAmount is computed from neither. With
     * itemNum 3 and salePrice 10.00, lineAmount keeps whatever value was last set until a caller
     * stores 30.00 itself.
     */
    @Column(name = "price")
    private BigDecimal price;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "batch_no")
    private String batchNo;

    @Column(name = "rdc")
    private String rdc;

    /**
     * gift and integral are Integer flags rather than booleans. A null value is stored as null,
     * and unboxing it to int throws NullPointerException.
     */
    @Column(name = "gift")
    private Integer gift;

    @Column(name = "integral")
    private Integer integral;

    @Column(name = "sale_price")
    private BigDecimal salePrice;

    @Column(name = "line_amount")
    private BigDecimal lineAmount;

    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    /**
     * Has the same column name as order_total_amount on the order table but is a separate column
     * on the item row; nothing here copies or sums values between the two.
     */
    @Column(name = "order_total_amount")
    private BigDecimal orderTotalAmount;

    @Column(name = "tax_code")
    private String taxCode;

    /**
     * Nothing computes lineTaxAmount from taxRate and an amount. A caller that applies a rate of
     * 0.13 to a line of 100.00 must store the 13.00 itself.
     */
    @Column(name = "tax_rate")
    private BigDecimal taxRate;

    @Column(name = "line_tax_amount")
    private BigDecimal lineTaxAmount;

    /**
     * settleRate and settleAmount are also independent columns, with no derivation between them.
     */
    @Column(name = "settle_rate")
    private BigDecimal settleRate;

    @Column(name = "settle_amount")
    private BigDecimal settleAmount;

    /**
     * A BigDecimal total with no link to the Integer integral field; each is set on its own.
     */
    @Column(name = "total_score")
    private BigDecimal totalScore;

    /**
     * The three eas-prefixed amounts are stored beside orderTotalAmount and discountAmount, not in
     * place of them, and this class never reconciles them.
     */
    @Column(name = "eas_order_total_amount")
    private BigDecimal easOrderTotalAmount;

    @Column(name = "eas_promotion_activity_amount")
    private BigDecimal easPromotionActivityAmount;

    @Column(name = "eas_sale_rebate_amount")
    private BigDecimal easSaleRebateAmount;

    /**
     * Another independent price column; nothing checks it against price or salePrice.
     */
    @Column(name = "claim_price")
    private BigDecimal claimPrice;

    @Column(name = "discount_amount")
    private BigDecimal discountAmount;

    /**
     * volume and weight are plain BigDecimals with no unit conversion. weightUnit is a separate
     * free-form String, so weights from different rows can be compared only when their units
     * match.
     */
    @Column(name = "volume")
    private BigDecimal volume;

    @Column(name = "weight")
    private BigDecimal weight;

    @Column(name = "weight_unit")
    private String weightUnit;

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

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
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
     * Does not rescale or update lineAmount, payAmount or any other amount on the row.
     */
    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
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

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getRdc() {
        return rdc;
    }

    public void setRdc(String rdc) {
        this.rdc = rdc;
    }

    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public BigDecimal getLineAmount() {
        return lineAmount;
    }

    public void setLineAmount(BigDecimal lineAmount) {
        this.lineAmount = lineAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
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

    public BigDecimal getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(BigDecimal settleAmount) {
        this.settleAmount = settleAmount;
    }

    public BigDecimal getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(BigDecimal totalScore) {
        this.totalScore = totalScore;
    }

    public BigDecimal getEasOrderTotalAmount() {
        return easOrderTotalAmount;
    }

    public void setEasOrderTotalAmount(BigDecimal easOrderTotalAmount) {
        this.easOrderTotalAmount = easOrderTotalAmount;
    }

    public BigDecimal getEasPromotionActivityAmount() {
        return easPromotionActivityAmount;
    }

    public void setEasPromotionActivityAmount(BigDecimal easPromotionActivityAmount) {
        this.easPromotionActivityAmount = easPromotionActivityAmount;
    }

    public BigDecimal getEasSaleRebateAmount() {
        return easSaleRebateAmount;
    }

    public void setEasSaleRebateAmount(BigDecimal easSaleRebateAmount) {
        this.easSaleRebateAmount = easSaleRebateAmount;
    }

    public BigDecimal getClaimPrice() {
        return claimPrice;
    }

    public void setClaimPrice(BigDecimal claimPrice) {
        this.claimPrice = claimPrice;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    /**
     * Replaces only the weight; weightUnit keeps its previous value, so changing both takes two
     * calls.
     */
    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }
}
