/*
 * Carries the editable fields of an after-sale return. These include the numbers linking it to its
 * own trade and to the original order's trade, who applied and when, the return warehouse and
 * buyer address, reasons and cancellation details, quantities and amounts, the returned items and
 * attachments. It extends BaseReqDto and exposes every field through hand-written getter and
 * setter pairs. There is no validation and no derived value, so whatever the caller sets passes
 * through unchanged.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 修改售后单
 */
@ApiModel(value = "ReturnModTobReqDto", description = "修改售后单")
public class ReturnModTobReqDto extends BaseReqDto {

    /**
     * returnNo identifies the after-sale order being changed; tradeNo and orderTradeNo link it to
     * its own trade and to the original order's trade.
     */
    @ApiModelProperty(name = "returnNo", value = "售后单号")
    private String returnNo;

    @ApiModelProperty(name = "tradeNo", value = "交易单号")
    private String tradeNo;

    @ApiModelProperty(name = "orderTradeNo", value = "原订单交易单号")
    private String orderTradeNo;

    @ApiModelProperty(name = "returnType", value = "售后类型")
    private String returnType;

    @ApiModelProperty(name = "createMode", value = "创建方式")
    private String createMode;

    /**
     * Id types differ: customerId and placeUserId are Strings, while sellerId and shopId are
     * Longs, so callers copying them from other request types must convert them.
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    @ApiModelProperty(name = "sellerId", value = "商家ID")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "placeUserId", value = "申请人ID")
    private String placeUserId;

    @ApiModelProperty(name = "placeTime", value = "申请时间")
    private Date placeTime;

    /**
     * warehouseCode names the warehouse the goods are returned to, and buyerAddrInfo is held as
     * one string that this class does not parse.
     */
    @ApiModelProperty(name = "warehouseCode", value = "退货仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "buyerAddrInfo", value = "买家地址信息")
    private String buyerAddrInfo;

    @ApiModelProperty(name = "reqReason", value = "申请原因")
    private String reqReason;

    @ApiModelProperty(name = "returnDesc", value = "售后说明")
    private String returnDesc;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * cancelType and cancelDesc sit beside the application fields, so one request type can carry
     * both an edit and a cancellation; which of them are read depends on the receiver.
     */
    @ApiModelProperty(name = "cancelType", value = "取消类型")
    private String cancelType;

    @ApiModelProperty(name = "cancelDesc", value = "取消说明")
    private String cancelDesc;

    /**
     * applyReturnQty is a single total, separate from the per-item lines in afterSalesItems, and
     * nothing here keeps them consistent: two items of 3 each next to an applyReturnQty of 5 would
     * still bind.
     */
    @ApiModelProperty(name = "applyReturnQty", value = "申请退货数量")
    private Long applyReturnQty;

    /**
     * refundAmount and totalAmount are separate BigDecimals, and this class enforces no relation
     * between them.
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "totalAmount", value = "总金额")
    private BigDecimal totalAmount;

    /**
     * updateFlag is an Integer whose values this class does not define, and it may be null.
     */
    @ApiModelProperty(name = "updateFlag", value = "修改标记")
    private Integer updateFlag;

    /**
     * afterSalesItems lists the goods on the return, using the shared AfterSalesItemReqDto type.
     */
    @ApiModelProperty(name = "afterSalesItems", value = "售后商品")
    private List<AfterSalesItemReqDto> afterSalesItems;

    /**
     * Attachments reuse AttachementReqDto, whose bizType and bizNo can point each file at this
     * return.
     */
    @ApiModelProperty(name = "attachements", value = "附件")
    private List<AttachementReqDto> attachements;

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

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getCreateMode() {
        return createMode;
    }

    public void setCreateMode(String createMode) {
        this.createMode = createMode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    public Date getPlaceTime() {
        return placeTime;
    }

    public void setPlaceTime(Date placeTime) {
        this.placeTime = placeTime;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getBuyerAddrInfo() {
        return buyerAddrInfo;
    }

    public void setBuyerAddrInfo(String buyerAddrInfo) {
        this.buyerAddrInfo = buyerAddrInfo;
    }

    public String getReqReason() {
        return reqReason;
    }

    public void setReqReason(String reqReason) {
        this.reqReason = reqReason;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public Long getApplyReturnQty() {
        return applyReturnQty;
    }

    public void setApplyReturnQty(Long applyReturnQty) {
        this.applyReturnQty = applyReturnQty;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(Integer updateFlag) {
        this.updateFlag = updateFlag;
    }

    /**
     * The getter returns the stored list itself, so changes made through the returned list also
     * change this object.
     */
    public List<AfterSalesItemReqDto> getAfterSalesItems() {
        return afterSalesItems;
    }

    public void setAfterSalesItems(List<AfterSalesItemReqDto> afterSalesItems) {
        this.afterSalesItems = afterSalesItems;
    }

    public List<AttachementReqDto> getAttachements() {
        return attachements;
    }

    public void setAttachements(List<AttachementReqDto> attachements) {
        this.attachements = attachements;
    }
}
