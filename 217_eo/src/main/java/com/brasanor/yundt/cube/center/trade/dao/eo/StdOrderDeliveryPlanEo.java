/*
 * Maps one row of the tr_order_delivery_plan table to a Java object through the javax.persistence
 * @Table and @Column annotations, with one private field per column. The fields hold an order
 * number, a delivery date and status, an address, item and SKU references, a per-cycle count, and
 * member, shop and warehouse references. Each setter assigns its argument as given and each getter
 * returns the stored reference, so any rule on these values lies outside this class.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>订单配送计划</p>
 */
@Table(name = "tr_order_delivery_plan")
public class StdOrderDeliveryPlanEo extends CubeBaseEo {

    /** 订单号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 配送日期 */
    @Column(name = "delivery_date")
    private Date deliveryDate;

    /** 配送状态：待配送 WAIT_DELIVERY， 配送中 IN_DELIVERY， 已配送 FINISH_DELIVERY */
    @Column(name = "delivery_status")
    private String deliveryStatus;

    /** 送货地址 */
    @Column(name = "address")
    private String address;

    /** 商品ID */
    @Column(name = "item_id")
    private Long itemId;

    /** 商品名称 */
    @Column(name = "item_name")
    private String itemName;

    /** skuId */
    @Column(name = "sku_id")
    private Long skuId;

    /** 商品规格描述 */
    @Column(name = "spec")
    private String spec;

    /** 每周期商品配送数量 */
    @Column(name = "cycle_item_count")
    private Integer cycleItemCount;

    /** 会员ID */
    @Column(name = "member_id")
    private String memberId;

    /** 店铺ID */
    @Column(name = "shop_id")
    private Long shopId;

    /** \u007f店铺名称 */
    @Column(name = "shop_name")
    private String shopName;

    /** 发货仓库ID */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    /** 发货仓库名称 */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * The column name order_no and the String type match the orderNo field of StdOrderEo, but
     * nothing here checks that such an order exists.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing the returned Date also
     * changes this entity's value.
     */
    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    /**
     * Stores any string, including null or a value other than the three codes in the field
     * comment; keeping the value within those codes is up to callers.
     */
    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public Integer getCycleItemCount() {
        return cycleItemCount;
    }

    /**
     * Takes a boxed Integer, so null is kept as null, and zero or negative counts pass through
     * unchecked; unboxing a null result to int throws NullPointerException.
     */
    public void setCycleItemCount(Integer cycleItemCount) {
        this.cycleItemCount = cycleItemCount;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * The shop ID is a Long here, while StdOrderEo keeps shopId as a String, so comparing the two
     * needs a conversion such as String.valueOf(shopId).
     */
    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
