/*
 * Holds the request data for creating an after-sales return order as a plain mutable bean. A
 * binder or caller fills it through the setters and the service reads it back through the getters;
 * no member depends on another and no call order is needed. Every field starts as null. The
 * constraints on itemList, remark and reqReason act only when a Bean Validation validator checks
 * the object, for example on a parameter marked @Valid, while the Swagger required flags only mark
 * the generated API docs. Unlike ReturnOrderSaveReqDto, it adds shop, seller, quantity, reason and
 * trade-status fields, uses a CustomAddressDto for pickup, and puts no constraint on refundAmount.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemAppDto;
import com.brasanor.yundt.module.trade.api.dto.CustomAddressDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

/**
 * 退货单 DTO
 *
 */
@ApiModel(value = "ReturnOrderSaveExtReqDto", description = "售后单新增DTo")
public class ReturnOrderSaveExtReqDto{

    /**
     * shopId, sellerId and applyReturnQty are documented as needed only for manual applications,
     * but nothing here enforces that, so code handling that path must check them for null itself.
     */
    @ApiModelProperty(name = "shopId",value = "店铺id,小b商城手工申请售后必传")
    private Long shopId;

    @ApiModelProperty(name = "sellerId",value = "商家id,小b商城手工申请售后必传")
    private Long sellerId;

    @ApiModelProperty(name = "applyReturnQty",value = "申请退货数量,小b商城手工申请售后必传")
    private Long applyReturnQty;

    /**
     * Kept as a String with no constraint, so any value, including null, is accepted here and must
     * be checked by the consumer.
     */
    @ApiModelProperty(name = "createMode",value = "售后单创建方式：1:从原订单创建,2:手工创建;")
    private String createMode;

    @ApiModelProperty(name = "placeUserId",value = "下单人")
    private String placeUserId;

    @ApiModelProperty(name = "orderNo",value = "订单号-(商城从原订单入口申请售后时传)")
    private String orderNo;

    @ApiModelProperty(name = "deliveryNo",value = "发货单号(小程序端申请发货单售后时传)")
    private String deliveryNo;

    /**
     * No enum or pattern constraint is declared, so the three documented codes are not enforced
     * and an unknown string passes through unchanged.
     */
    @ApiModelProperty(name = "orderReturnBizType",value = "退换类型: 仅退款(REFUND_ONLY)、仅退货(RETURN_ONLY),退货退款(RETURN_BASE)",required = true)
    private String orderReturnBizType;

    @ApiModelProperty(name = "customerName",value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerId",value = "客户id")
    private String customerId;

    @ApiModelProperty(name = "itemList",value = "退款订单项",required = true)
    @NotEmpty
    private List<ReturnOrderItemSaveReqDto> itemList;

    @ApiModelProperty(name = "giftItems",value = "赠品列表")
    private List<AfterSalesItemAppDto> giftItems;

    /**
     * Although the docs mark it required, no constraint annotation is present, so null or a
     * negative amount passes validation. ReturnOrderSaveReqDto instead demands a non-null value of
     * at least zero.
     */
    @ApiModelProperty(name = "refundAmount",value = "实际退款金额（不做范围限制）",required = true)
    private BigDecimal refundAmount;

    @ApiModelProperty(value = "备注")
    @Size(min = 0, max = 250, message = "字符串长度要求0到250之间。")
    private String remark;

    /**
     * Same length limit as remark, applied on its own: each of the two fields may hold up to 250
     * characters.
     */
    @ApiModelProperty(value = "退货原因")
    @Size(min = 0, max = 250, message = "字符串长度要求0到250之间。")
    private String reqReason;

    @ApiModelProperty(name = "attachmentList",value = "附件列表")
    private List<AttachementReqDto> attachmentList;

    @ApiModelProperty(name = "placeTime",value = "下单时间")
    private Date placeTime;

    @ApiModelProperty(name = "buyerAddress",value = "上门取货地址信息：读买家自己的收货地址")
    private CustomAddressDto buyerAddress;

    @ApiModelProperty(name = "srcType",value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
    private Integer srcType;

    @ApiModelProperty(name = "orderTradeStatus",value = "退订单业务状态编码")
    private String orderTradeStatus;

    public List<AfterSalesItemAppDto> getGiftItems() {
        return giftItems;
    }

    public void setGiftItems(List<AfterSalesItemAppDto> giftItems) {
        this.giftItems = giftItems;
    }

    public Integer getSrcType() {
        return srcType;
    }

    public void setSrcType(Integer srcType) {
        this.srcType = srcType;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getApplyReturnQty() {
        return applyReturnQty;
    }

    public void setApplyReturnQty(Long applyReturnQty) {
        this.applyReturnQty = applyReturnQty;
    }

    public CustomAddressDto getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(CustomAddressDto buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public Date getPlaceTime() {
        return placeTime;
    }

    public void setPlaceTime(Date placeTime) {
        this.placeTime = placeTime;
    }

    public String getOrderReturnBizType() {
        return orderReturnBizType;
    }

    public void setOrderReturnBizType(String orderReturnBizType) {
        this.orderReturnBizType = orderReturnBizType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are visible
     * through this DTO.
     */
    public List<ReturnOrderItemSaveReqDto> getItemList() {
        return itemList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public void setItemList(List<ReturnOrderItemSaveReqDto> itemList) {
        this.itemList = itemList;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<AttachementReqDto> getAttachmentList() {
        return attachmentList;
    }

    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    public void setAttachmentList(List<AttachementReqDto> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getCreateMode() {
        return createMode;
    }

    public void setCreateMode(String createMode) {
        this.createMode = createMode;
    }

    public String getReqReason() {
        return reqReason;
    }

    public void setReqReason(String reqReason) {
        this.reqReason = reqReason;
    }
}
