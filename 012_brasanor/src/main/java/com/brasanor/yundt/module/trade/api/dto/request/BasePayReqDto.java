/*
 * Carries one payment or refund request for an order: the order number, amount and payment method,
 * plus optional refund, origin, result and reason fields. Three fields, orderNo, payAmount and
 * payMethod, carry @NotNull, so they fail bean validation when null; every other field may be left
 * unset. Two fields start with defaults: payType is "onLine" and nodeCode is the type code of
 * OrderNodeEnum.CANCEL_ORDER, so a caller that never sets them sends those values. The accessors
 * are plain get/set pairs with no checks of their own, and the class extends BaseVo.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OrderNodeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

public class BasePayReqDto extends BaseVo {

    @ApiModelProperty(name = "orderNo", value = "订货单号", required = true)
    @NotNull(message = "不能为空")
    private String orderNo;

    @ApiModelProperty(name = "payAmount", value = "付款金额", required = true)
    @NotNull(message = "不能为空")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "refundNo", value = "退款流水号")

    private String refundNo;

    @ApiModelProperty(name = "refundAmount", value = "退款金额")

    private BigDecimal refundAmount;


    /**
     * The organisation and merchant ids are Long, while customerId below is a String, so callers
     * holding a numeric customer id must convert it.
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    @ApiModelProperty("商家id")
    private Long merchantId;

    /**
     * The listed codes document the expected values only; the field is a free String and nothing
     * in this class checks it against that list.
     */
    @ApiModelProperty(name = "payMethod", value = "WECHAT_PAY,支付宝-ALI_PAY,信用支付-CREDIT_PAY,储值余额-STORED_AMOUNT_PAY,线下现金-OFFLINE_AMOUNT_PAY,线下对公打款-OFFLINE_PUBLIC_REMIT_PAY",required = true)
    @NotNull(message = "不能为空")
    private String payMethod;

    /**
     * deviceType and srcType both describe where the request came from, one as text codes and one
     * as numbers 1 to 3, and they are set independently.
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: APP: app端 PC: PC端 SALESMAN: 业务员端")
    private String deviceType;

    @ApiModelProperty(name = "srcType", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
    private Integer srcType;

    /**
     * The default "onLine" is kept unless a caller sets it; any string comparison against it is
     * case-sensitive, so "online" would not match.
     */
    @ApiModelProperty(name = "payType", value = "支付类型（在线支付onLine、线下转账offline）")
    private String payType = "onLine";

    @ApiModelProperty(name = "customerId", value = "客户id")
    private String customerId;

    /**
     * The default is read from the enum when the object is built; calling setNodeCode(null)
     * replaces it with null rather than restoring the cancel node.
     */
    @ApiModelProperty(name = "nodeCode", value = "订单节点OrderNodeEnum,描述此时是取消节点,或者确认退款节点")
    private String nodeCode = OrderNodeEnum.CANCEL_ORDER.getType();

    @ApiModelProperty(name = "payMsg", value = "支付结果")
    private String payMsg;
    @ApiModelProperty(name = "reason", value = "原因")
    private String reason;
    @ApiModelProperty(name = "payNo", value = "支付流水号")
    private String payNo;

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(String payMsg) {
        this.payMsg = payMsg;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Integer getSrcType() {
        return srcType;
    }

    public void setSrcType(Integer srcType) {
        this.srcType = srcType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
    public String getCustomerId() {
        return customerId;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
