/*
 * Maps one line of a delivery, table tr_delivery_item, onto a Java object and extends CubeBaseEo.
 * A line ties a delivery number, and a parent delivery number, to one order item. It carries the
 * item's trade, order, SKU, supplier, cargo and item identifiers. It also carries product details
 * such as name, code, spec, unit and image, three prices as BigDecimal, and three quantities: how
 * many to ship, how many are delivered and how many are returned. All fields use plain getters and
 * setters, so the relation between the quantities and between the prices is left to callers.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>发货单明细</p>
 */
@Table(name = "tr_delivery_item")
public class StdDeliveryItemEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 配送人员id */
    @Column(name = "deliverer_id")
    private String delivererId;

    /** 所属发货记录流水号 */
    @Column(name = "delivery_no")
    private String deliveryNo;

    /** 父发货单号 */
    @Column(name = "parent_delivery_no")
    private String parentDeliveryNo;

    /** 订单商品明细id */
    @Column(name = "tr_order_item_no")
    private String trOrderItemNo;

    /** skuID */
    @Column(name = "sku_serial")
    private String skuSerial;

    /** 供应商id */
    @Column(name = "supplier_serial")
    private String supplierSerial;

    /** 发货类型 普通发送,发补发, 换货重发 */
    @Column(name = "delivery_type")
    private String deliveryType;

    /** 发货小类 比如补发 ,可以是漏发的补发,  损坏的补发, 一般可不使用 */
    @Column(name = "delivery_sub_type")
    private String deliverySubType;

    /** 数量 */
    @Column(name = "item_num")
    private Integer itemNum;

    /** 货品id */
    @Column(name = "cargo_serial")
    private String cargoSerial;

    /** 商品名称 */
    @Column(name = "item_name")
    private String itemName;

    /** 商品编号（款号） */
    @Column(name = "item_code")
    private String itemCode;

    /** sku编码 */
    @Column(name = "sku_code")
    private String skuCode;

    /** sku规格描述 */
    @Column(name = "sku_desc")
    private String skuDesc;

    /** 商品价格 */
    @Column(name = "item_price")
    private BigDecimal itemPrice;

    /** 零售价 */
    @Column(name = "retail_price")
    private BigDecimal retailPrice;

    /** 商品图片 */
    @Column(name = "item_img_path")
    private String itemImgPath;

    /** 已出库数量 */
    @Column(name = "delivered_num")
    private Integer deliveredNum;

    /** 单位 */
    @Column(name = "unit")
    private String unit;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    /** 商品应付单价 */
    @Column(name = "item_orig_price")
    private BigDecimal itemOrigPrice;

    /** 所属订单 */
    @Column(name = "order_no")
    private String orderNo;

    /** 已售后数量 */
    @Column(name = "returned_num")
    private Integer returnedNum;

    /** 商品ID */
    @Column(name = "item_serial")
    private String itemSerial;

    /** 批次号 */
    @Column(name = "batch_no")
    private String batchNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getDelivererId() {
        return delivererId;
    }

    public void setDelivererId(String delivererId) {
        this.delivererId = delivererId;
    }

    /**
     * deliveryNo links this line to its delivery. Several lines can share one number, since
     * nothing here makes it unique.
     */
    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    /**
     * Held apart from deliveryNo; nothing here links the two or checks that they differ.
     */
    public String getParentDeliveryNo() {
        return parentDeliveryNo;
    }

    public void setParentDeliveryNo(String parentDeliveryNo) {
        this.parentDeliveryNo = parentDeliveryNo;
    }

    /**
     * Although the field note calls it an id, the order item reference is a String and is compared
     * as text.
     */
    public String getTrOrderItemNo() {
        return trOrderItemNo;
    }

    public void setTrOrderItemNo(String trOrderItemNo) {
        this.trOrderItemNo = trOrderItemNo;
    }

    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getSupplierSerial() {
        return supplierSerial;
    }

    public void setSupplierSerial(String supplierSerial) {
        this.supplierSerial = supplierSerial;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    /**
     * Stored as free text; the shipment kinds named in the field note are not enforced here.
     */
    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliverySubType() {
        return deliverySubType;
    }

    public void setDeliverySubType(String deliverySubType) {
        this.deliverySubType = deliverySubType;
    }

    /**
     * itemNum is an Integer, so a line never given a quantity returns null. Unboxing it into int
     * arithmetic then throws a NullPointerException.
     */
    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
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

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    /**
     * Prices are BigDecimal, and BigDecimal.equals also compares scale, so 10.0 and 10.00 are not
     * equal. Use compareTo when only the amount matters.
     */
    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * Retail price is stored apart from itemPrice and itemOrigPrice; no rule here keeps the three
     * in any order.
     */
    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getItemImgPath() {
        return itemImgPath;
    }

    public void setItemImgPath(String itemImgPath) {
        this.itemImgPath = itemImgPath;
    }

    /**
     * Nothing here checks deliveredNum against itemNum. Callers work out what is left to ship; for
     * example, itemNum 5 and deliveredNum 3 leave 2 to ship.
     */
    public Integer getDeliveredNum() {
        return deliveredNum;
    }

    public void setDeliveredNum(Integer deliveredNum) {
        this.deliveredNum = deliveredNum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The payable unit price sits beside itemPrice with no derivation between them. A caller
     * computing a line total multiplies one of them by itemNum itself, for example 12.50 times 4
     * gives 50.00.
     */
    public BigDecimal getItemOrigPrice() {
        return itemOrigPrice;
    }

    public void setItemOrigPrice(BigDecimal itemOrigPrice) {
        this.itemOrigPrice = itemOrigPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * returnedNum is also unchecked. With deliveredNum 3 and returnedNum 1, a caller would find 2
     * units still kept.
     */
    public Integer getReturnedNum() {
        return returnedNum;
    }

    public void setReturnedNum(Integer returnedNum) {
        this.returnedNum = returnedNum;
    }

    public String getItemSerial() {
        return itemSerial;
    }

    public void setItemSerial(String itemSerial) {
        this.itemSerial = itemSerial;
    }

    /**
     * Batch number is optional text; null simply means no batch was recorded.
     */
    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}
