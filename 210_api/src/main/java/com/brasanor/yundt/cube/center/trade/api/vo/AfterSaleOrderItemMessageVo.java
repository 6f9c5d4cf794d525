/*
 * Holds one line of an after-sale order as a plain serializable value object with no logic of its
 * own. The after-sale order message object keeps a list of these, so each instance carries one
 * item's identity, quantities, return logistics and delivery details inside that message. Every
 * private field has one getter that returns it unchanged and one setter that assigns it without
 * checks.
 */
package com.brasanor.yundt.cube.center.trade.api.vo;

import java.io.Serializable;

/**
 * Serializable lets instances be written out as part of the order message's item list; every field
 * type here (Integer, String, Long) is itself serializable.
 */
public class AfterSaleOrderItemMessageVo implements Serializable {

    /**
     * Stored as an Integer wrapper, so null means unset and is distinct from 0.
     */
    private  Integer afterSaleOrderItemType; //退供标识(0表示平台直接退，1标识线下退)
    private  String itemName;//商品名称
    private  String itemCode;// 商品编码
    private  String skuCode;// sku编码
    private  String skuName;// sku名称
    /**
     * itemNum and deliverNum are separate counts, and no relation between them is enforced here.
     */
    private  Integer itemNum;// 售后商品数量
    /**
     * This single type code and the separate gift, virtualGood and combineGood flags are
     * independent fields, and setting one never changes the others.
     */
    private  Integer itemType; // 商品类型,bit类型，0:正常商品，1:赠品，2:虚拟品 3:组合商品
    private  String returnShippingName;// 物流名称
    private  String returnShippingSn;// 物流编码
    private  String platformOrderItemNo;// 分销平台子订单号
    private  Long saleOrderId;// 订单商品id
    private  String deliveryNo;//发货单号
    private  Integer deliverNum;//发货数量
    private  String deliveryLogisticsNo;//发货物流编码
    private  Integer gift;//是否赠品 0-否 1-是
    private  Integer virtualGood;//是否虚拟品
    private  Integer combineGood;//组合品

    public Integer getAfterSaleOrderItemType() {
        return afterSaleOrderItemType;
    }

    /**
     * Accepts any Integer, including null or values outside the noted codes; no range check is
     * made.
     */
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

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public Integer getItemType() {
        return itemType;
    }

    /**
     * Stores the code as given; a value such as 5, outside the noted 0 to 3, is kept as is.
     */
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

    public Integer getGift() {
        return gift;
    }

    /**
     * Stores any Integer; the noted 0 or 1 meaning is not enforced.
     */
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

    public Integer getDeliverNum() {
        return deliverNum;
    }

    /**
     * Nothing compares this count with itemNum, so a delivered count larger than the after-sale
     * count is accepted.
     */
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
