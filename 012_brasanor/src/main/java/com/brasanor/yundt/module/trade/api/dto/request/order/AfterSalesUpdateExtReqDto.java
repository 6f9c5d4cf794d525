/*
 * Carries an edit to an after-sales request: which items, how much refund is asked, the reason,
 * remark, attachments and a pickup address, along with the shop, seller and customer identity used
 * when the request is entered by hand. Compared with AfterSalesUpdateReqDto, it adds those
 * identity fields, createMode, orderNo, reqReason and buyerAddress, and it uses
 * AfterSalesApplyItemReqDto items. It implements Serializable, so every field type it holds must
 * also be serializable, or Java serialization of an instance fails.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.module.trade.api.dto.CustomAddressDto;
import com.brasanor.yundt.module.trade.api.dto.request.AfterSalesApplyItemReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.Size;

@ApiModel(value = "AfterSalesUpdateExtReqDto",description = "售后单编辑DTo")
public class AfterSalesUpdateExtReqDto implements Serializable {

    /**
     * shopId, sellerId and applyReturnQty are described as mandatory only for hand-entered
     * requests, yet they carry no constraint, so any check that depends on createMode lies with
     * the reader of this object.
     */
    @ApiModelProperty(name = "shopId",value = "店铺id,小b商城手工申请售后必传")
    private Long shopId;

    @ApiModelProperty(name = "sellerId",value = "商家id,小b商城手工申请售后必传")
    private Long sellerId;

    @ApiModelProperty(name = "applyReturnQty",value = "申请退货数量,小b商城手工申请售后必传")
    private Long applyReturnQty;

    /**
     * customerId is a String here, while CancelOrderForControlReqDto holds the customer id as a
     * Long, so values may need converting between the two.
     */
    @ApiModelProperty(name = "customerId",value = "客户id")
    private String customerId;

    /**
     * 售后单创建方式：1:从原订单创建，2:手工添加商品创建;
     */
    @ApiModelProperty(name = "createMode",value = "售后单创建方式：1:从原订单创建,2:手工添加商品创建;")
    private String createMode;

    /**
     * createMode is a String, so the modes are compared as the text "1" or "2"; orderNo is
     * described for the original-order entry, and nothing here requires it for either mode.
     */
    @ApiModelProperty(name = "orderNo",value = "订单号-(商城从原订单入口申请售后时传)")
    private String orderNo;

    @ApiModelProperty(name = "returnNo",value = "售后单号")
    private String returnNo;

    @ApiModelProperty(name = "bizType",value = "退换类型: 仅退款(REFUND_ONLY)、仅退货(RETURN_ONLY),退货退款(RETURN_BASE)")
    private String bizType;

    @ApiModelProperty(name = "itemList", value = "商品售后清单项", required = true)
    private List<AfterSalesApplyItemReqDto> itemList;

    @ApiModelProperty(name = "applyAmount", value = "申请退款金额")
    private BigDecimal applyAmount;

    @ApiModelProperty("备注")
    @Size(min = 0, max = 250, message = "字符串长度要求0到250之间。")
    private String remark;

    @ApiModelProperty("退货原因")
    @Size(min = 0, max = 250, message = "字符串长度要求0到250之间。")
    private String reqReason;

    @ApiModelProperty(name = "attachmentList", value = "附件列表")
    private List<AttachementReqDto> attachmentList;

    @ApiModelProperty(name = "orderTradeStatus", value = "退订单业务状态编码")
    private String orderTradeStatus;

    /**
     * The getter returns this address object itself and the setter stores the reference it is
     * given, so changes made through it show up in this request.
     */
    @ApiModelProperty(name = "buyerAddress", value = "上门取货地址信息：读买家自己的收货地址")
    private CustomAddressDto buyerAddress;

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public List<AfterSalesApplyItemReqDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<AfterSalesApplyItemReqDto> itemList) {
        this.itemList = itemList;
    }

    public BigDecimal getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(BigDecimal applyAmount) {
        this.applyAmount = applyAmount;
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

    public void setAttachmentList(List<AttachementReqDto> attachmentList) {
        this.attachmentList = attachmentList;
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

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public CustomAddressDto getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(CustomAddressDto buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public String getCreateMode() {
        return createMode;
    }

    public void setCreateMode(String createMode) {
        this.createMode = createMode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReqReason() {
        return reqReason;
    }

    public void setReqReason(String reqReason) {
        this.reqReason = reqReason;
    }
}
