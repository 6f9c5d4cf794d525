/*
 * Carries one return order's data to callers of a paged return-order query: identifiers, customer,
 * seller and shop details, amounts, status codes with their display names, and two item lists. It
 * holds no logic. Every field is set and read through plain accessors, and each getter returns
 * exactly what its setter last stored. All fields use wrapper or reference types, so any of them
 * is null when the code filling the object leaves it unset. Swagger annotations describe each
 * field for generated API docs.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemAppDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Swagger lists the model under this value, described as the paged return-order management
 * response.
 */
@ApiModel(value = "returnOrderRespDto", description = "分页查询退订单管理返回dto")
public class ReturnOrderRespDto {

    /**
     * Numeric key of the return order, separate from the returnNo text below.
     */
    @ApiModelProperty(name = "id", value = "退订单id")
    private Long id;

    /**
     * Return order number, kept apart from orderNo, which identifies the order the return was
     * raised against.
     */
    @ApiModelProperty(name = "returnNo", value = "退订单号")
    private String returnNo;

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    /**
     * Per its annotation this holds name and number joined in one string, so callers needing the
     * bare ID should read customerId instead.
     */
    @ApiModelProperty(name = "customerName", value = "客户名称(名称+编号)")
    private String customerName;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    /**
     * BigDecimal keeps the exact decimal amount; equals also compares scale, so 10.0 and 10.00
     * differ under equals but match under compareTo.
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;

    /**
     * Raw business-type code such as REFUND_ONLY or RETURN_BASE, with its display text in
     * bizTypeName; nothing here keeps the two in step, so set both together.
     */
    @ApiModelProperty(name = "bizType", value = "业务类型：仅退款(REFUND_ONLY)、退货退款(RETURN_BASE)")
    private String bizType;

    @ApiModelProperty(name = "bizTypeName", value = "业务类型：仅退款(REFUND_ONLY)、退货退款(RETURN_BASE)")
    private String bizTypeName;

    /**
     * Status code of the originating order, not of the return; its readable label goes in
     * orderTradeStatusName.
     */
    @ApiModelProperty(name = "orderTradeStatus", value = "订货单业务状态编码(待支付、待业务审核、待财务审核、待出库、部分出库、已出库、待发货、部分发货、已发货、已签收、已完成、已取消)")
    private String orderTradeStatus;

    @ApiModelProperty(name = "orderTradeStatusName", value = "订货单业务状态名称(待支付、待业务审核、待财务审核、待出库、部分出库、已出库、待发货、部分发货、已发货、已签收、已完成、已取消)")
    private String orderTradeStatusName;

    /**
     * Refund progress code stored as text ("0", "1" or "2" per the annotation) rather than as a
     * number, with its label in orderRefundStatusName.
     */
    @ApiModelProperty(name = "OrderRefundStatus", value = "退订单退款状态(未退款(0),部分退款(1),已退款(2))")
    private String orderRefundStatus;

    @ApiModelProperty(name = "orderRefundStatusName", value = "退订单退款状态名称(未退款(0),部分退款(1),已退款(2))")
    private String orderRefundStatusName;

    @ApiModelProperty(name = "placeUserName", value = "下单人")
    private String placeUserName;

    /**
     * Held as a String, not a Date like applyTime, so the code filling it decides the text format
     * and callers cannot compare it as a time.
     */
    @ApiModelProperty(name = "orderCreateTime", value = "下单时间")
    private String orderCreateTime;

    /**
     * Items actually in the after-sales return; applyReturnItemRespDtoList below holds the items
     * originally requested, which may differ.
     */
    @ApiModelProperty(name = "itemList", value = "商品售后清单")
    private List<AfterSalesItemAppDto> itemList;

    /**
     * Integer total of returned items, while applyReturnQty is a Long; the class derives neither
     * from the item lists, so they match only if the code filling them keeps them matched.
     */
    @ApiModelProperty(name = "totalItemNum", value = "售后商品总数量")
    private Integer totalItemNum;

    @ApiModelProperty(name = "returnWay", value = "退货方式")
    private String returnWay;

    /**
     * Terminal code kept as a string: "1" app, "2" PC, "3" WeChat per the annotation.
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端")
    private String deviceType;

    @ApiModelProperty(name = "sellerSrc", value = "商户所属系统")
    private String sellerSrc;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;

    @ApiModelProperty(name = "sellerName", value = "商户名称")
    private String sellerName;

    @ApiModelProperty(name = "shopType", value = "店铺类型")
    private String shopType;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name="shopId",value = "店铺名称")
    private String shopName;

    /**
     * Long count of units applied for, held separately from totalItemNum.
     */
    @ApiModelProperty(name = "applyReturnQty", value = "申请退货数量")
    private Long applyReturnQty;

    /**
     * Text code: "1" when the return was created against an original order, "2" when created from
     * SKU items.
     */
    @ApiModelProperty(name = "createMode", value = "售后单创建方式：1关联原订单,2sku商品")
    private String createMode;

    @ApiModelProperty(name = "applyReturnItemRespDtoList", value = "申请售后的商品（区别实际退货的商品）")
    private List<ApplyReturnItemRespDto> applyReturnItemRespDtoList;

    @ApiModelProperty(name = "applyTime", value = "申请时间")
    private Date applyTime;

    /**
     * Numeric channel code (1 discount account, 2 offline refund per the annotation), with display
     * text in refundChannelTypeName.
     */
    @ApiModelProperty(name = "refundChannelType", value = "退款渠道(1为折扣账户，2为线下退)")
    private Integer refundChannelType;

    @ApiModelProperty(name = "refundChannelTypeName", value = "退款渠道(1为折扣账户，2为线下退)")
    private String refundChannelTypeName;

    @ApiModelProperty(name = "returnOrderRemark", value = "退货单备注")
    private String returnOrderRemark;

    /**
     * Organization data comes as an ID plus name pair; customerOrgName below is a separate name
     * with no matching ID field.
     */
    @ApiModelProperty(name="organizationId",value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name="organizationName",value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name="customerOrgName",value = "组织名称")
    private String customerOrgName;

    /**
     * Return-order business type code; the annotation documents DISTRIBUTOR_RETURN for
     * distribution returns.
     */
    @ApiModelProperty(name = "orderReturnBizType",value = "退货订单业务类型：DISTRIBUTOR_RETURN-配送退货")
    private String orderReturnBizType;

    public String getCustomerOrgName() {
        return customerOrgName;
    }

    public void setCustomerOrgName(String customerOrgName) {
        this.customerOrgName = customerOrgName;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getReturnWay() {
        return returnWay;
    }

    public void setReturnWay(String returnWay) {
        this.returnWay = returnWay;
    }

    public Integer getTotalItemNum() {
        return totalItemNum;
    }

    public void setTotalItemNum(Integer totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    public List<AfterSalesItemAppDto> getItemList() {
        return itemList;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getItemList and vice versa.
     */
    public void setItemList(List<AfterSalesItemAppDto> itemList) {
        this.itemList = itemList;
    }

    public String getPlaceUserName() {
        return placeUserName;
    }

    public void setPlaceUserName(String placeUserName) {
        this.placeUserName = placeUserName;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getOrderTradeStatusName() {
        return orderTradeStatusName;
    }

    public void setOrderTradeStatusName(String orderTradeStatusName) {
        this.orderTradeStatusName = orderTradeStatusName;
    }

    public String getOrderRefundStatus() {
        return orderRefundStatus;
    }

    public void setOrderRefundStatus(String orderRefundStatus) {
        this.orderRefundStatus = orderRefundStatus;
    }

    public String getOrderRefundStatusName() {
        return orderRefundStatusName;
    }

    public void setOrderRefundStatusName(String orderRefundStatusName) {
        this.orderRefundStatusName = orderRefundStatusName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSellerSrc() {
        return sellerSrc;
    }

    public void setSellerSrc(String sellerSrc) {
        this.sellerSrc = sellerSrc;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Long getApplyReturnQty() {
        return applyReturnQty;
    }

    public void setApplyReturnQty(Long applyReturnQty) {
        this.applyReturnQty = applyReturnQty;
    }

    public String getCreateMode() {
        return createMode;
    }

    public void setCreateMode(String createMode) {
        this.createMode = createMode;
    }

    public List<ApplyReturnItemRespDto> getApplyReturnItemRespDtoList() {
        return applyReturnItemRespDtoList;
    }

    /**
     * Like setItemList, this keeps the given list by reference.
     */
    public void setApplyReturnItemRespDtoList(List<ApplyReturnItemRespDto> applyReturnItemRespDtoList) {
        this.applyReturnItemRespDtoList = applyReturnItemRespDtoList;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    /**
     * Date is mutable, and the same object is stored and returned, so changing the returned Date
     * changes this DTO's applyTime.
     */
    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public Integer getRefundChannelType() {
        return refundChannelType;
    }
    public void setRefundChannelType(Integer refundChannelType) {
        this.refundChannelType = refundChannelType;
    }

    public String getRefundChannelTypeName() {
        return refundChannelTypeName;
    }

    public void setRefundChannelTypeName(String refundChannelTypeName) {
        this.refundChannelTypeName = refundChannelTypeName;
    }

    public String getReturnOrderRemark() {
        return returnOrderRemark;
    }

    public void setReturnOrderRemark(String returnOrderRemark) {
        this.returnOrderRemark = returnOrderRemark;
    }

    public String getOrderReturnBizType() {
        return orderReturnBizType;
    }

    public void setOrderReturnBizType(String orderReturnBizType) {
        this.orderReturnBizType = orderReturnBizType;
    }

}
