/*
 * Carries one line of an after-sale order message as a serializable bean. It holds the goods
 * identity, quantities, return and delivery shipping details and three Integer flags. Each value
 * is read and written through a getter/setter pair that stores or returns it unchanged, with no
 * validation or defaulting. Every field is a boxed or reference type, so any of them is null until
 * set. Instances travel inside the item list of DgAfterSaleOrderMessageVo.
 */
package com.ralrorix.dg.base.center.trade.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a member changes it, and bytes written under the old shape can then
 * no longer be read.
 */
public class DgAfterSaleOrderItemMessageVo implements Serializable {
    /**
     * 售后订单明细类型
     */
    private Integer afterSaleOrderItemType;

    /**
     * 商品名称
     */
    private String itemName;
    /**
     * 商品编码
     */
    private String itemCode;
    /**
     * 商品sku编码
     */
    private String skuCode;
    /**
     * 商品sku名称
     */
    private String skuName;
    /**
     * 商品数量
     */
    private Integer itemNum;

    /**
     * 商品类型
     */
    private Integer itemType;
    /** 退货物流公司名称 */
    private String returnShippingName;

    /**
     * 退货物流单号
     */
    private String returnShippingSn;

    /**
     * 平台商品子订单号
     */
    private String platformOrderItemNo;
    /**
     * Numeric id held as a boxed Long, unlike the String identifiers around it; it stays null
     * rather than 0 when never set.
     */
    private Long saleOrderId;
    private String deliveryNo;

    /** 换货出库数 */
    private Integer deliverNum;

    private String deliveryLogisticsNo;

    /** 是否赠品 */
    private Integer gift;
    /** 是否虚拟商品 */
    private Integer virtualGood;
    /** 是否组合商品 */
    private Integer combineGood;

    public Integer getAfterSaleOrderItemType() {
        return afterSaleOrderItemType;
    }

    public void setAfterSaleOrderItemType(Integer afterSaleOrderItemType) {
        this.afterSaleOrderItemType = afterSaleOrderItemType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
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

    /**
     * Returns the boxed count as stored. Assigning it to an int when it was never set throws
     * NullPointerException, and nothing here keeps it positive.
     */
    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public String getReturnShippingName() {
        return returnShippingName;
    }

    public void setReturnShippingName(String returnShippingName) {
        this.returnShippingName = returnShippingName;
    }

    public String getReturnShippingSn() {
        return returnShippingSn;
    }

    public void setReturnShippingSn(String returnShippingSn) {
        this.returnShippingSn = returnShippingSn;
    }

    public String getPlatformOrderItemNo() {
        return platformOrderItemNo;
    }

    public void setPlatformOrderItemNo(String platformOrderItemNo) {
        this.platformOrderItemNo = platformOrderItemNo;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    /**
     * Returns the flag as stored. Nothing here maps its Integer values to yes or no, so readers
     * compare against their own constants and must handle null separately; the same holds for
     * virtualGood and combineGood.
     */
    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public Integer getVirtualGood() {
        return virtualGood;
    }

    public void setVirtualGood(Integer virtualGood) {
        this.virtualGood = virtualGood;
    }

    public Integer getCombineGood() {
        return combineGood;
    }

    public void setCombineGood(Integer combineGood) {
        this.combineGood = combineGood;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    /**
     * deliverNum is independent of itemNum: neither setter checks or adjusts the other, so a
     * sender must keep the two consistent itself.
     */
    public Integer getDeliverNum() {
        return deliverNum;
    }

    public void setDeliverNum(Integer deliverNum) {
        this.deliverNum = deliverNum;
    }

    public String getDeliveryLogisticsNo() {
        return deliveryLogisticsNo;
    }

    public void setDeliveryLogisticsNo(String deliveryLogisticsNo) {
        this.deliveryLogisticsNo = deliveryLogisticsNo;
    }
}
