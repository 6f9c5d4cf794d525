/*
 * Parses a downloaded plain-text bill into a header line, a list of per-order rows and the summary
 * totals. text2Bean drives the work: it normalises line endings, keeps the first line as the
 * header, hands the last line to parseSumary and the lines in between to parseOriginOrder, which
 * builds one OrgOrder per line. The summary line and each order line are read the same way:
 * backticks are stripped, the line is split on commas, and fields are taken by fixed position, so
 * the bill's column order is a hard precondition. Parsing fills this object's fields in place and
 * appends to orgOrders.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.finance;

import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownLoadResponse extends BaseResponse {
   /**
    * windows的换行符\r\n
    */
   private static final String winSplitLine = "\r\n";
   /**
    * unix的换行符\n
    */
   private static final String unixSplitLine = "\n";
   /**
    * Field separator for both summary and order lines; a comma inside a value would shift every
    * later column to the wrong field.
    */
   private static final String split = ",";
   /**
    * Every backtick in a line is replaced with the replacement below before splitting, so none
    * reaches a parsed field.
    */
   private static final String target = "`";
   private static final String replace = "";
   
   private static final String datePattern = "yyyy-MM-dd HH:mm:ss";
   
   /** 行头 */
   private String header;
   /** 交易单列表 */
   private List<OrgOrder> orgOrders = new ArrayList<>();
   /** 总交易条数 */
   private Long totalCount;
   /** 总交易额 */
   private BigDecimal totalOrderAmt;
   /** 总退款金额 */
   private BigDecimal totalRefundAmt;
   /** 总手续费 */
   private BigDecimal totalFeeAmt;
   
   /**
    * Turning \r\n into \n first lets one split handle either line ending, and String.split drops
    * trailing empty strings, so a final newline adds no blank line. For a five-line bill, the
    * header is index 0 and the summary is index 4. Orders are read from indexes 1 and 2, because
    * the end index passed below is exclusive, so index 3 is skipped. A single-line text serves as
    * both header and summary, and a null text throws NullPointerException.
    */
   public void text2Bean(String text){
      // 替换换行符为unix的换行符
      text = text.replace(winSplitLine, unixSplitLine);
      // 根据换行符分割明细
      String[] textArr = text.split(unixSplitLine);
      Integer totalLines = textArr.length;
      //1.解析行头
      this.header = textArr[0];
      //2.解析合计信息
      parseSumary(textArr[totalLines-1]);
      //3.解析明细数据
      parseOriginOrder(textArr, 1, totalLines-2);
   }
   
   
   /**
    * Adds one OrgOrder per line for indexes from start up to, but not including, end; when end is
    * not above start, as with a two-line bill, nothing is added. Rows are appended, so calling
    * text2Bean twice on one object keeps the first call's orders as well.
    */
   private void parseOriginOrder(String[] originOrders, Integer start, Integer end){
      for (int i = start; i < end; i++) {
         orgOrders.add(new OrgOrder(originOrders[i]));
      }
   }
   
   /**
    * Reads positions 0, 1, 2 and 4 of the summary line and ignores position 3. For example,
    * `3,`30.00,`5.00,`0.00,`0.18 becomes totalCount 3, totalOrderAmt 30.00, totalRefundAmt 5.00
    * and totalFeeAmt 0.18. Fewer than five fields throws ArrayIndexOutOfBoundsException.
    */
   private void parseSumary(String sumaryText){
      sumaryText = sumaryText.replace(target, replace);
      String[] sumary = sumaryText.split(split);
      // 总交易单数
      this.totalCount = Long.valueOf(sumary[0]);
      // 总交易额
      this.totalOrderAmt = new BigDecimal(sumary[1]);
      // 总退款金额
      this.totalRefundAmt = new BigDecimal(sumary[2]);
      // 总手续费
      this.totalFeeAmt = new BigDecimal(sumary[4]);
   }
   
   /**
    * One detail row of the bill, filled by position from a single comma-separated line; parsing
    * never calls the setters, which exist only for later changes.
    */
   public static class OrgOrder extends BasePartnerDomain{
      /** 第三方流水 */
      private String ptOrderId;
      /** 订单状态 */
      private String orderStatus;
      /** 订单号 */
      private String orderId;
      /** 订单总金额 */
      private BigDecimal orderAmt;
      /** 交易时间 */
      private Date orderTime;
      /** 用户标识 */
      private String userId;
      /** 交易类型 */
      private String tradeType;
      /** 退款单号 */
      private String refundId;
      /** 第三方退款单号 */
      private String ptRefundId;
      /** 申请退款金额 */
      private BigDecimal refundAmt;
      /** 申请退款状态 */
      private String refundStatus;
      /** 手续费率 */
      private String feeRate;
      /** 手续费金额 */
      private BigDecimal feeAmt;
      
      /** 原始交易信息 */
      private String originOrder;
      
      /** 公众账号ID */
      private String publicAccountId;
      /** 商户号 */
      private String sellerNum;
      /** 子商户号 */
      private String subSellerNum;
      /** 设备号 */
      private String equipNum;
      /** 付款银行 */
      private String draweeBank;
      /** 货币种类 */
      private String currencyType;
      /** 企业红包金额 */
      private BigDecimal preAmt;
      /** 企业退款红包金额 */
      private BigDecimal preRefundAmt;
      /** 退款类型 */
      private String refundType;
      /** 商品名称 */
      private String sellerName;
      /** 商户数据包*/
      private String sellerPackets;
      
      /**
       * Keeps the untouched line, backticks included, in originOrder before the local copy is
       * stripped and split. The line needs fields at positions 0 to 23. Because String.split drops
       * trailing empty strings, empty values in the last columns shorten the array, and the later
       * reads then throw ArrayIndexOutOfBoundsException.
       */
      OrgOrder(String originOrder){
         this.originOrder = originOrder;
         originOrder = originOrder.replace(target, replace);
         String[] orderInfo = originOrder.split(split);
         // Date conversion is left to the inherited getFinishTime, using the yyyy-MM-dd HH:mm:ss
         // pattern.
         this.orderTime = getFinishTime(orderInfo[0], datePattern);
         this.publicAccountId = orderInfo[1];
         this.sellerNum = orderInfo[2];
         this.subSellerNum = orderInfo[3];
         this.equipNum = orderInfo[4];
         this.ptOrderId = orderInfo[5];
         this.orderId = orderInfo[6];
         this.userId = orderInfo[7];
         this.tradeType = orderInfo[8];
         this.orderStatus = orderInfo[9];
         this.draweeBank = orderInfo[10];
         this.currencyType = orderInfo[11];
         // Positions 12, 13, 16, 17 and 22 go through BigDecimal, so each must hold a plain
         // number. An empty or text value throws NumberFormatException, which aborts text2Bean and
         // leaves the rows added before it in orgOrders.
         this.orderAmt = new BigDecimal(orderInfo[12]);
         this.preAmt = new BigDecimal(orderInfo[13]);
         
         this.ptRefundId = orderInfo[14];
         this.refundId = orderInfo[15];
         this.refundAmt = new BigDecimal(orderInfo[16]);
         this.preRefundAmt = new BigDecimal(orderInfo[17]);
         this.refundType = orderInfo[18];
         this.refundStatus = orderInfo[19];
         
         this.sellerName = orderInfo[20];
         this.sellerPackets = orderInfo[21];
         this.feeAmt = new BigDecimal(orderInfo[22]);
         // feeRate stays a String, unlike feeAmt, so no number check is made on it.
         this.feeRate = orderInfo[23];
      }

      public String getPtOrderId() {
         return ptOrderId;
      }

      public void setPtOrderId(String ptOrderId) {
         this.ptOrderId = ptOrderId;
      }

      public String getOrderStatus() {
         return orderStatus;
      }

      public void setOrderStatus(String orderStatus) {
         this.orderStatus = orderStatus;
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

      public Date getOrderTime() {
         return orderTime;
      }

      public void setOrderTime(Date orderTime) {
         this.orderTime = orderTime;
      }

      public String getUserId() {
         return userId;
      }

      public void setUserId(String userId) {
         this.userId = userId;
      }

      public String getTradeType() {
         return tradeType;
      }

      public void setTradeType(String tradeType) {
         this.tradeType = tradeType;
      }

      public String getRefundId() {
         return refundId;
      }

      public void setRefundId(String refundId) {
         this.refundId = refundId;
      }

      public String getPtRefundId() {
         return ptRefundId;
      }

      public void setPtRefundId(String ptRefundId) {
         this.ptRefundId = ptRefundId;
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

      public String getOriginOrder() {
         return originOrder;
      }

      public void setOriginOrder(String originOrder) {
         this.originOrder = originOrder;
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

   public String getHeader() {
      return header;
   }

   public void setHeader(String header) {
      this.header = header;
   }

   public List<OrgOrder> getOrgOrders() {
      return orgOrders;
   }

   /**
    * Setting null here makes a later text2Bean throw NullPointerException as soon as it appends an
    * order.
    */
   public void setOrgOrders(List<OrgOrder> orgOrders) {
      this.orgOrders = orgOrders;
   }

   public Long getTotalCount() {
      return totalCount;
   }

   public void setTotalCount(Long totalCount) {
      this.totalCount = totalCount;
   }

   public BigDecimal getTotalOrderAmt() {
      return totalOrderAmt;
   }

   public void setTotalOrderAmt(BigDecimal totalOrderAmt) {
      this.totalOrderAmt = totalOrderAmt;
   }

   public BigDecimal getTotalRefundAmt() {
      return totalRefundAmt;
   }

   public void setTotalRefundAmt(BigDecimal totalRefundAmt) {
      this.totalRefundAmt = totalRefundAmt;
   }

   public BigDecimal getTotalFeeAmt() {
      return totalFeeAmt;
   }

   public void setTotalFeeAmt(BigDecimal totalFeeAmt) {
      this.totalFeeAmt = totalFeeAmt;
   }
   
}
