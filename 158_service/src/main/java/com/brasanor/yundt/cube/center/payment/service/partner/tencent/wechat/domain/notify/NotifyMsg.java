/*
 * Holds the fields of a payment result notification, each bound by fastjson to a snake_case key
 * through the annotation on its getter and setter. Amounts stay as Strings and no numeric
 * conversion happens here; only couponCount is typed as a number. getFinishTime turns the raw
 * timeEnd text into a Date through the inherited BaseResponse method. CouponInfo holds one entry
 * of the coupon list.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.notify;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseResponse;

import java.util.Date;

public class NotifyMsg extends BaseResponse{
   /** 用户标识 */
   private String openId;
   /** 是否关注公众号 */
   private String isSubscribe;
   /** 交易类型 */
   private String tradeType;
   /** 付款银行 */
   private String bankType;
   /** 总金额 */
   private String totalFee;
   /** 应结订单金额 */
   private String settlementTotalFee;
   /** 货币种类 */
   private String feeType;
   /** 现金支付金额 */
   private String cashFee;
   /** 现金支付货币类型 */
   private String cashFeeType;
   /** 企业红包金额 */
   private String couponFee;
   /** 企业红包使用数量 */
   private Integer couponCount;
   /** 红包使用列表 */
   private CouponInfo[] couponInfos;
   /** 微信支付订单号 */
   private String transactionId;
   /** 商户订单号 */
   private String outTradeNo;
   /** 商家数据包 */
   private String attach;
   /** 支付完成时间 */
   private String timeEnd;
   
   @JSONField(name = "openid")
   public String getOpenId() {
      return openId;
   }
   @JSONField(name = "openid")
   public void setOpenId(String openId) {
      this.openId = openId;
   }
   @JSONField(name = "is_subscribe")
   public String getIsSubscribe() {
      return isSubscribe;
   }
   @JSONField(name = "is_subscribe")
   public void setIsSubscribe(String isSubscribe) {
      this.isSubscribe = isSubscribe;
   }
   @JSONField(name = "trade_type")
   public String getTradeType() {
      return tradeType;
   }
   @JSONField(name = "trade_type")
   public void setTradeType(String tradeType) {
      this.tradeType = tradeType;
   }
   @JSONField(name = "bank_type")
   public String getBankType() {
      return bankType;
   }
   @JSONField(name = "bank_type")
   public void setBankType(String bankType) {
      this.bankType = bankType;
   }
   /**
    * total_fee and settlement_total_fee are separate keys; each is stored as received, with no
    * relation between them enforced here.
    */
   @JSONField(name = "total_fee")
   public String getTotalFee() {
      return totalFee;
   }
   @JSONField(name = "total_fee")
   public void setTotalFee(String totalFee) {
      this.totalFee = totalFee;
   }
   @JSONField(name = "settlement_total_fee")
   public String getSettlementTotalFee() {
      return settlementTotalFee;
   }
   @JSONField(name = "settlement_total_fee")
   public void setSettlementTotalFee(String settlementTotalFee) {
      this.settlementTotalFee = settlementTotalFee;
   }
   @JSONField(name = "fee_type")
   public String getFeeType() {
      return feeType;
   }
   @JSONField(name = "fee_type")
   public void setFeeType(String feeType) {
      this.feeType = feeType;
   }
   @JSONField(name = "cash_fee")
   public String getCashFee() {
      return cashFee;
   }
   @JSONField(name = "cash_fee")
   public void setCashFee(String cashFee) {
      this.cashFee = cashFee;
   }
   @JSONField(name = "cash_fee_type")
   public String getCashFeeType() {
      return cashFeeType;
   }
   @JSONField(name = "cash_fee_type")
   public void setCashFeeType(String cashFeeType) {
      this.cashFeeType = cashFeeType;
   }
   @JSONField(name = "coupon_fee")
   public String getCouponFee() {
      return couponFee;
   }
   @JSONField(name = "coupon_fee")
   public void setCouponFee(String couponFee) {
      this.couponFee = couponFee;
   }
   /**
    * Unlike the amount fields, coupon_count is bound as an Integer, and nothing ties it to the
    * length of couponInfos.
    */
   @JSONField(name = "coupon_count")
   public Integer getCouponCount() {
      return couponCount;
   }
   @JSONField(name = "coupon_count")
   public void setCouponCount(Integer couponCount) {
      this.couponCount = couponCount;
   }
   
   @JSONField(name = "transaction_id")
   public String getTransactionId() {
      return transactionId;
   }
   @JSONField(name = "transaction_id")
   public void setTransactionId(String transactionId) {
      this.transactionId = transactionId;
   }
   @JSONField(name = "out_trade_no")
   public String getOutTradeNo() {
      return outTradeNo;
   }
   @JSONField(name = "out_trade_no")
   public void setOutTradeNo(String outTradeNo) {
      this.outTradeNo = outTradeNo;
   }
   
   /**
    * attach has no annotation, so fastjson uses the property name attach as its key.
    */
   public String getAttach() {
      return attach;
   }
   public void setAttach(String attach) {
      this.attach = attach;
   }
   @JSONField(name = "time_end")
   public String getTimeEnd() {
      return timeEnd;
   }
   @JSONField(name = "time_end")
   public void setTimeEnd(String timeEnd) {
      this.timeEnd = timeEnd;
   }
   /**
    * Without an annotation, this array is bound under the key couponInfos, with each element read
    * as a CouponInfo.
    */
   public CouponInfo[] getCouponInfos() {
      return couponInfos;
   }
   public void setCouponInfos(CouponInfo[] couponInfos) {
      this.couponInfos = couponInfos;
   }
   
   /**
    * Delegates to the BaseResponse overload with the raw timeEnd text. Because it is a public
    * no-argument getter, fastjson also writes it as a finishTime property when this object is
    * serialized.
    */
   public Date getFinishTime(){
      return super.getFinishTime(timeEnd);
   }
   
   /**
    * One coupon entry; like the outer class, it keeps the amount as a String and binds each field
    * to a snake_case key.
    */
   public static class CouponInfo{
      /** 红包类型 */
      private String couponType;
      /** 红包编号 */
      private String couponId;
      /** 单个红包金额 */
      private String couponFee;
      
      @JSONField(name = "coupon_type")
      public String getCouponType() {
         return couponType;
      }
      @JSONField(name = "coupon_type")
      public void setCouponType(String couponType) {
         this.couponType = couponType;
      }
      @JSONField(name = "coupon_id")
      public String getCouponId() {
         return couponId;
      }
      @JSONField(name = "coupon_id")
      public void setCouponId(String couponId) {
         this.couponId = couponId;
      }
      /**
       * This coupon_fee is the amount of a single coupon, separate from the outer couponFee bound
       * under the same key name at the top level.
       */
      @JSONField(name = "coupon_fee")
      public String getCouponFee() {
         return couponFee;
      }
      @JSONField(name = "coupon_fee")
      public void setCouponFee(String couponFee) {
         this.couponFee = couponFee;
      }
   }
}
