/*
 * Wraps a list of statement lines in the BaseResponse envelope, so a caller checks the inherited
 * outcome first and then walks orderList. Each FinanceOrder is a flat record. A line carries order
 * fields and refund fields side by side, and nothing here ties them together or checks them. Money
 * is held as BigDecimal, so sums of amounts and fees stay exact, while the fee rate stays text.
 */
package com.brasanor.yundt.cube.center.payment.dto.finance;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The channels' statement lines of a store and app in a date range.
 */
public class FinanceOrderQueryResponse extends BaseResponse {

    /**
     * Starts as null, and nothing here swaps null for an empty list, so a reader must check for
     * null before iterating.
     */
    private List<FinanceOrder> orderList;

    public List<FinanceOrder> getOrderList() {
        return orderList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * response.
     */
    public void setOrderList(List<FinanceOrder> orderList) {
        this.orderList = orderList;
    }

    /** One statement line: the channel's order or refund with its amounts (yuan) and fee. */
    public static class FinanceOrder {

        /**
         * Where an id comes both with and without the pt prefix (ptOrderId and orderId, ptRefundId
         * and refundId), the two are separate values, and a mapping must fill each one on its own.
         */
        private String partnerId;

        private String ptMerId;

        private String ptAccountId;

        private String userId;

        private String payTypeId;

        private String ptOrderId;

        private String orderId;

        /**
         * An exact decimal, so 12.30 stays 12.30. Compare amounts with compareTo, not equals: new
         * BigDecimal("12.3").equals(new BigDecimal("12.30")) is false because the scales differ,
         * while compareTo returns 0.
         */
        private BigDecimal orderAmt;

        /**
         * Free text, with no set of allowed values enforced here.
         */
        private String orderStatus;

        /**
         * java.util.Date is mutable and the getter hands out this same object, so a caller that
         * changes the returned Date changes the line.
         */
        private Date orderTime;

        /**
         * The refund fields sit on the same line as the order fields. Nothing here requires them
         * to be filled or empty together, so a reader must test each one for null.
         */
        private String ptRefundId;

        private String refundId;

        private BigDecimal refundAmt;

        private String refundStatus;

        /**
         * Kept as text while feeAmt is a BigDecimal, so any arithmetic with the rate needs the
         * caller to convert it first, for example with new BigDecimal on its text.
         */
        private String feeRate;

        /**
         * Held apart from orderAmt and refundAmt and not derived from them here, so a net figure
         * has to be computed by the reader.
         */
        private BigDecimal feeAmt;

        private String publicAccountId;

        private String sellerNum;

        private String subSellerNum;

        private String equipNum;

        private String draweeBank;

        private String currencyType;

        /**
         * Both are BigDecimal like the other amounts, and both are set independently of orderAmt
         * and refundAmt. No relation between them is kept here.
         */
        private BigDecimal preAmt;

        private BigDecimal preRefundAmt;

        private String refundType;

        /**
         * Plain text copied onto the line, with no lookup or check against other fields.
         */
        private String sellerName;

        private String sellerPackets;

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPtMerId() {
            return ptMerId;
        }

        public void setPtMerId(String ptMerId) {
            this.ptMerId = ptMerId;
        }

        public String getPtAccountId() {
            return ptAccountId;
        }

        public void setPtAccountId(String ptAccountId) {
            this.ptAccountId = ptAccountId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPayTypeId() {
            return payTypeId;
        }

        public void setPayTypeId(String payTypeId) {
            this.payTypeId = payTypeId;
        }

        public String getPtOrderId() {
            return ptOrderId;
        }

        public void setPtOrderId(String ptOrderId) {
            this.ptOrderId = ptOrderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public BigDecimal getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(BigDecimal orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Date getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(Date orderTime) {
            this.orderTime = orderTime;
        }

        public String getPtRefundId() {
            return ptRefundId;
        }

        public void setPtRefundId(String ptRefundId) {
            this.ptRefundId = ptRefundId;
        }

        public String getRefundId() {
            return refundId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public BigDecimal getRefundAmt() {
            return refundAmt;
        }

        public void setRefundAmt(BigDecimal refundAmt) {
            this.refundAmt = refundAmt;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getFeeRate() {
            return feeRate;
        }

        public void setFeeRate(String feeRate) {
            this.feeRate = feeRate;
        }

        public BigDecimal getFeeAmt() {
            return feeAmt;
        }

        public void setFeeAmt(BigDecimal feeAmt) {
            this.feeAmt = feeAmt;
        }

        public String getPublicAccountId() {
            return publicAccountId;
        }

        public void setPublicAccountId(String publicAccountId) {
            this.publicAccountId = publicAccountId;
        }

        public String getSellerNum() {
            return sellerNum;
        }

        public void setSellerNum(String sellerNum) {
            this.sellerNum = sellerNum;
        }

        public String getSubSellerNum() {
            return subSellerNum;
        }

        public void setSubSellerNum(String subSellerNum) {
            this.subSellerNum = subSellerNum;
        }

        public String getEquipNum() {
            return equipNum;
        }

        public void setEquipNum(String equipNum) {
            this.equipNum = equipNum;
        }

        public String getDraweeBank() {
            return draweeBank;
        }

        public void setDraweeBank(String draweeBank) {
            this.draweeBank = draweeBank;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public BigDecimal getPreAmt() {
            return preAmt;
        }

        public void setPreAmt(BigDecimal preAmt) {
            this.preAmt = preAmt;
        }

        public BigDecimal getPreRefundAmt() {
            return preRefundAmt;
        }

        public void setPreRefundAmt(BigDecimal preRefundAmt) {
            this.preRefundAmt = preRefundAmt;
        }

        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getSellerPackets() {
            return sellerPackets;
        }

        public void setSellerPackets(String sellerPackets) {
            this.sellerPackets = sellerPackets;
        }
}
}
