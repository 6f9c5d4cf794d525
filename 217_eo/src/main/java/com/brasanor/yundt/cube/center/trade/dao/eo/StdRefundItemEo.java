/*
 * Represents one line of tr_refund_item, a goods line covered by a refund, as a mutable bean whose
 * fields map one-to-one to columns through @Column. Getters and setters only pass references in
 * and out. Nothing computes amounts from price and quantity, or checks returnNum against itemNum
 * and returnedNum, so those relations are the caller's job. Quantities and 0/1 flags are Integer,
 * prices and money are BigDecimal, and no field has an initial value.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>退款商品</p>
 */
@Table(name = "tr_refund_item")
public class StdRefundItemEo extends CubeBaseEo {

    /** 售后单流水号 */
    @Column(name = "return_no")
    private String returnNo;

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 品牌ID */
    @Column(name = "brand_id")
    private String brandId;

    /** 品牌code */
    @Column(name = "brand_code")
    private String brandCode;

    /** 商品ID */
    @Column(name = "item_id")
    private String itemId;

    /** 商品code（款号） */
    @Column(name = "item_code")
    private String itemCode;

    /** 商品名称 */
    @Column(name = "item_name")
    private String itemName;

    /** 商品数量 */
    @Column(name = "item_num")
    private Integer itemNum;

    /** 商品实付单价，实际每个商品用户要支付的价格 */
    @Column(name = "item_price")
    private BigDecimal itemPrice;

    /** skuCode */
    @Column(name = "sku_code")
    private String skuCode;

    /** 规格描述 */
    @Column(name = "sku_desc")
    private String skuDesc;

    /** 店铺ID */
    @Column(name = "shop_id")
    private String shopId;

    /** 门店代码 */
    @Column(name = "shop_code")
    private String shopCode;

    /** 支付流水号 */
    @Column(name = "pay_no")
    private String payNo;

    /** 交易平台商品编码 */
    @Column(name = "ext_code")
    private String extCode;

    /** 库存系统的基础记录的编码 */
    @Column(name = "cargo_serial")
    private String cargoSerial;

    /** 行号 */
    @Column(name = "line_num")
    private Long lineNum;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    /** 商品应付单价 */
    @Column(name = "item_orig_price")
    private BigDecimal itemOrigPrice;

    /** 退款的sku */
    @Column(name = "sku_serial")
    private String skuSerial;

    /** 已退数量 */
    @Column(name = "returned_num")
    private Integer returnedNum;

    /** 退货数量 */
    @Column(name = "return_num")
    private Integer returnNum;

    /** 单位 */
    @Column(name = "unit")
    private String unit;

    /** 支付金额 */
    @Column(name = "item_amount")
    private BigDecimal itemAmount;

    /** 应退金额 */
    @Column(name = "refund_amount")
    private BigDecimal refundAmount;

    /** 是否赠品：0否，1是 */
    @Column(name = "gift")
    private Integer gift;

    /** 应退运费 */
    @Column(name = "return_freight_amount")
    private BigDecimal returnFreightAmount;

    /** 1退运费，0不退运费 */
    @Column(name = "is_refund")
    private Integer isRefund;

    /** 发货记录流水号 */
    @Column(name = "delivery_no")
    private String deliveryNo;

    /** 退款返利金额 */
    @Column(name = "return_rebate")
    private BigDecimal returnRebate;

    /**
     * Stored as a plain String; nothing in this class checks that another row with this number
     * exists.
     */
    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * itemNum is an Integer that may be null. Assigning it to an int unboxes it and throws
     * NullPointerException when it is null.
     */
    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * Per-unit price as a BigDecimal. A line value needs multiply, for example 19.90 times 3 gives
     * 59.70, and this class does not compute that value itself.
     */
    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    /**
     * shopId is a String here while StdRefundEo holds it as a Long, so values read from one must
     * be converted before they are set on the other.
     */
    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getExtCode() {
        return extCode;
    }

    public void setExtCode(String extCode) {
        this.extCode = extCode;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    /**
     * lineNum is a Long here but an Integer on StdReturnItemEo. Narrowing with intValue silently
     * wraps any value above 2147483647.
     */
    public Long getLineNum() {
        return lineNum;
    }

    public void setLineNum(Long lineNum) {
        this.lineNum = lineNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Kept apart from itemPrice; neither is derived from the other here, so both must be set.
     */
    public BigDecimal getItemOrigPrice() {
        return itemOrigPrice;
    }

    public void setItemOrigPrice(BigDecimal itemOrigPrice) {
        this.itemOrigPrice = itemOrigPrice;
    }

    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    /**
     * returnedNum and returnNum are separate Integers with no link enforced here. Any arithmetic
     * on them unboxes them and throws NullPointerException if either is null.
     */
    public Integer getReturnedNum() {
        return returnedNum;
    }

    public void setReturnedNum(Integer returnedNum) {
        this.returnedNum = returnedNum;
    }

    public Integer getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(Integer returnNum) {
        this.returnNum = returnNum;
    }

    /**
     * unit is free text and is not used in any computation within this class.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public BigDecimal getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(BigDecimal itemAmount) {
        this.itemAmount = itemAmount;
    }

    /**
     * Compare refund amounts with compareTo rather than equals, because equals treats 10.0 and
     * 10.00 as different.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * The flag is an Integer code, so test it with Integer.valueOf(1).equals(getGift()) or check
     * for null first. Comparing with == 1 unboxes the value and fails on null.
     */
    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    /**
     * The freight amount is kept independently of isRefund, so setting isRefund to 0 does not
     * clear or zero it.
     */
    public BigDecimal getReturnFreightAmount() {
        return returnFreightAmount;
    }

    public void setReturnFreightAmount(BigDecimal returnFreightAmount) {
        this.returnFreightAmount = returnFreightAmount;
    }

    /**
     * Uses the same 0/1 Integer convention as gift. A null here means neither code was set and
     * must be handled before unboxing.
     */
    public Integer getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(Integer isRefund) {
        this.isRefund = isRefund;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    /**
     * Stored without reference to refundAmount or itemAmount; this class applies no rule between
     * them.
     */
    public BigDecimal getReturnRebate() {
        return returnRebate;
    }

    public void setReturnRebate(BigDecimal returnRebate) {
        this.returnRebate = returnRebate;
    }
}
