/*
 * Translates a coupon template's stored status, "10" to "40" as in CouponTemplateConstant, plus
 * its audit status into a query status, and back. Created status "10" splits three ways by audit
 * result. Approved "20", "30" and "40" keep their template code as the query status.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums;

public  enum QueryCouponTpStatusEnum {

  WAIT_AUDIT("WAIT_AUDIT", "10", "WAIT_AUDIT","待审核"),
  NOT_ACTIVATE("NOT_ACTIVATE", "10", "AUDIT_PASS","已启用"),
  AUDIT_REFUSE("AUDIT_REFUSE", "10", "AUDIT_REFUSE","审核不通过"),
  ACTIVATE("20", "20", "AUDIT_PASS","已启用"),
  STOP("30", "30", "AUDIT_PASS","已停用"),
  INVALID("40", "40", "AUDIT_PASS","已作废");

  QueryCouponTpStatusEnum(String status, String couponTemplateStatus, String auditStatus, String desc) {
    this.status = status;
    this.couponTemplateStatus = couponTemplateStatus;
    this.auditStatus = auditStatus;
    this.desc = desc;
  }

  private String status;

  /**
   * For example, ("10","AUDIT_PASS") yields "NOT_ACTIVATE" and ("30","AUDIT_PASS") yields "30".
   * Unlisted pairs such as ("20","WAIT_AUDIT"), and null arguments, yield null.
   */
  public static String getStatus(String couponTemplateStatus, String adutitStatus){
    for (QueryCouponTpStatusEnum queryCouponTpStatusEnum: values()){
      if(queryCouponTpStatusEnum.couponTemplateStatus.equals(couponTemplateStatus) && queryCouponTpStatusEnum.auditStatus.equals(adutitStatus)){
        return queryCouponTpStatusEnum.status;
      }
    }
    return null;
  }

  /**
   * Matches on the query status, so "20" finds ACTIVATE, but the name "ACTIVATE" matches nothing
   * and returns null.
   */
  public static QueryCouponTpStatusEnum getByStatus(String status){
    for (QueryCouponTpStatusEnum queryCouponTpStatusEnum: values()){
      if(queryCouponTpStatusEnum.getStatus().equals(status)){
        return queryCouponTpStatusEnum;
      }
    }
    return null;
  }

  private String couponTemplateStatus;
  private String auditStatus;
  private String desc;


  public String getCouponTemplateStatus() {
    return couponTemplateStatus;
  }

  public String getAuditStatus() {
    return auditStatus;
  }

  public String getStatus() {
    return status;
  }
}
