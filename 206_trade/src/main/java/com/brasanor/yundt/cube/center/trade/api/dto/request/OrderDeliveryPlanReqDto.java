/*
 * Describes delivery-plan rows of an order as a query: an exact delivery date or a yyyy-MM-dd
 * range kept as text, a delivery status, and item, member, shop and warehouse details. The
 * accessors are written by hand and do plain reads and writes, with no checks and no copies.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;

/**
 * 订单配送计划查询
 */
@ApiModel(value = "OrderDeliveryPlanReqDto", description = "订单配送计划查询")
public class OrderDeliveryPlanReqDto extends BaseReqDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * An exact Date, separate from the string range below; both can be set at once, and nothing
     * here chooses between them.
     */
    @ApiModelProperty(name = "deliveryDate", value = "配送日期")
    private Date deliveryDate;

    /**
     * Documented values are WAIT_DELIVERY, IN_DELIVERY and FINISH_DELIVERY, but the field is a
     * free string and accepts any text.
     */
    @ApiModelProperty(name = "deliveryStatus", value = "配送状态：待配送 WAIT_DELIVERY， 配送中 IN_DELIVERY， 已配送 FINISH_DELIVERY")
    private String deliveryStatus;

    @ApiModelProperty(name = "address", value = "送货地址")
    private String address;

    /**
     * itemId and skuId identify the product at item level and at SKU level; they are independent,
     * and either may be null.
     */
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "spec", value = "商品规格描述")
    private String spec;

    /**
     * Quantity for each delivery cycle, not the total over the plan; as an Integer it is null when
     * not given.
     */
    @ApiModelProperty(name = "cycleItemCount", value = "每周期商品配送数量")
    private Integer cycleItemCount;

    /**
     * memberId is a String here, while OrderReqDto carries memberId as a Long, so the value must
     * be converted between the two.
     */
    @ApiModelProperty(name = "memberId", value = "会员ID")
    private String memberId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "\u007f店铺名称")
    private String shopName;

    @ApiModelProperty(name = "warehouseId", value = "发货仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
    private String warehouseName;

    /**
     * Range bounds are plain text expected in yyyy-MM-dd form; nothing here parses or validates
     * them, and either bound may be left null.
     */
    @ApiModelProperty(name = "deliveryDateStart", value = "配送日期起 yyyy-MM-dd")
    private String deliveryDateStart;

    @ApiModelProperty(name = "deliveryDateEnd", value = "配送日期止 yyyy-MM-dd")
    private String deliveryDateEnd;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this
     * request.
     */
    public Date getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * Keeps the caller's Date reference rather than a copy.
     */
    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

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

    public void setCycleItemCount(Integer cycleItemCount) {
        this.cycleItemCount = cycleItemCount;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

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

    public String getDeliveryDateStart() {
        return deliveryDateStart;
    }

    /**
     * Stores the start bound exactly as given, with no format check.
     */
    public void setDeliveryDateStart(String deliveryDateStart) {
        this.deliveryDateStart = deliveryDateStart;
    }

    public String getDeliveryDateEnd() {
        return deliveryDateEnd;
    }

    public void setDeliveryDateEnd(String deliveryDateEnd) {
        this.deliveryDateEnd = deliveryDateEnd;
    }
}
