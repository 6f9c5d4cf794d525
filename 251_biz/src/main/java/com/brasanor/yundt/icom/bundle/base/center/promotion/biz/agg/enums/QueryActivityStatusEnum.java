/*
 * Maps a stored activity status and an audit status to one status used in queries, and back.
 * Activity status "NEW" splits by audit result into WAIT_AUDIT or AUDIT_REFUSE. READY, ACTIVATE
 * and FINISH all require AUDIT_PASS.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums;

public  enum QueryActivityStatusEnum {



  WAIT_AUDIT("WAIT_AUDIT", "NEW", "WAIT_AUDIT","待审核"),
  READY("READY", "READY", "AUDIT_PASS","未开始"),
  ACTIVATE("ACTIVATE", "ACTIVATE", "AUDIT_PASS","进行中"),
  FINISH("FINISH", "FINISH", "AUDIT_PASS","活动结束"),
  AUDIT_REFUSE("AUDIT_REFUSE", "NEW", "AUDIT_REFUSE","审核不通过");

  QueryActivityStatusEnum(String status, String activityStatus, String adutitStatus, String desc) {
    this.status = status;
    this.activityStatus = activityStatus;
    this.adutitStatus = adutitStatus;
    this.desc = desc;
  }
  private String status;

  /**
   * Returns the first constant whose pair matches. For example, ("NEW","AUDIT_REFUSE") gives
   * "AUDIT_REFUSE" and ("ACTIVATE","AUDIT_PASS") gives "ACTIVATE". An unlisted pair such as
   * ("NEW","AUDIT_PASS"), or a null argument, gives null.
   */
  public static String getStatus(String activityStatus, String adutitStatus){
    for (QueryActivityStatusEnum queryActivityStatus: values()){
      if(queryActivityStatus.getActivityStatus().equals(activityStatus) && queryActivityStatus.adutitStatus.equals(adutitStatus)){
        return queryActivityStatus.getStatus();
      }
    }
    return null;
  }

  /**
   * A null or unknown status returns null rather than throwing, since each constant's own status
   * is the receiver of equals.
   */
  public static QueryActivityStatusEnum getByStatus(String status){
    for (QueryActivityStatusEnum queryActivityStatus: values()){
      if(queryActivityStatus.getStatus().equals(status)){
        return queryActivityStatus;
      }
    }
    return null;
  }

  private String activityStatus;
  private String adutitStatus;
  private String desc;

  public String getStatus() {
    return status;
  }

  public String getActivityStatus() {
    return activityStatus;
  }

  public String getAdutitStatus() {
    return adutitStatus;
  }

  public String getDesc() {
    return desc;
  }
}
