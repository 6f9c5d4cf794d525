/*
 * Holds the details of one bill payment: the order and serial identifiers, the amounts, the pay
 * and settle times and the trade status. Every amount except invoiceAmount is kept as a string.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.notify;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for all fields, so the
 * class has no hand-written methods.
 */
@Data
public class BillPaymentDto {
    /**
     * 账单类型，见字典值：账单业务类型
     */
    private String    billBizType;
    /**
     * 开票金额，货币最小单位为分
     */
    private Integer   invoiceAmount;
    /**
     * 商户系统的订单号，与请求一致
     */
    private String    merOrderId;
    /**
     * 银联的系统唯一流水
     */
    private String    paySeqId;
    /**
     * 订单总金额
     */
    private String    totalAmount;
    /**
     * 用户实际支付金额，数字字符串，货币最小单位为分
     */
    private String    buyerPayAmount;
    /**
     * 优惠券金额
     */
    private String    couponAmount;
    /**
     * 优惠金额
     */
    private String    discountAmount;
    /**
     * 买家在第三方支付系统中的用户标识
     */
    private String    buyerId;
    /**
     * 买家用户名
     */
    private String    buyerUsername;
    /**
     * 支付详情
     */
    private String    payDetail;
    /**
     * 支付时间 yyyyMMddHHmmss
     */
    private String    payTime;
    /**
     * 清算日期 yyyyMMdd
     */
    private String    settleDate;
    /**
     * 订单当前交易状态
     */
    private String    status;
    /**
     * 第三方系统流水号
     */
    private String    targetOrderId;
    /**
     * 第三方系统类别
     */
    private String    targetSys;
    /**
     * 商户实收金额
     */
    private String    receiptAmount;
}
