/*
 * Holds the parameters of a bill download request, which fastjson maps to the keys bill_date and
 * bill_type through the annotation on each getter and setter; billType starts as ALL until a
 * caller sets it.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.finance;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseRequest;

public class DownLoadRequest extends BaseRequest {
   /** 下载对账单的日期 */
   private String billDate;
   /** 账单类型(默认为 ALL） */
   private String billType = "ALL";

   @JSONField(name = "bill_date")
   public String getBillDate() {
      return billDate;
   }

   @JSONField(name = "bill_date")
   public void setBillDate(String billDate) {
      this.billDate = billDate;
   }

   @JSONField(name = "bill_type")
   public String getBillType() {
      return billType;
   }

   /**
    * Passing null replaces the ALL default rather than falling back to it.
    */
   @JSONField(name = "bill_type")
   public void setBillType(String billType) {
      this.billType = billType;
   }
}
