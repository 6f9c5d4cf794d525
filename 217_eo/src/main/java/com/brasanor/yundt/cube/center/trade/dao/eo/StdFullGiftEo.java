/*
 * Holds the header of a gift-with-purchase activity as one tr_full_gift row. It covers name and
 * code, the active window, mutual-exclusion and participation limits, item scope, the submit and
 * audit trail, and a status code. Other classes in this package refer to an activity through a
 * fullGiftId field. Getters and setters only read and assign, so no status transition, date check
 * or flag rule is applied here.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>商品满赠表</p>
 */
@Table(name = "tr_full_gift")
public class StdFullGiftEo extends CubeBaseEo {

    /** 活动名称 */
    @Column(name = "activity_name")
    private String activityName;

    /** 活动编码 */
    @Column(name = "activity_code")
    private String activityCode;

    /** 开始时间 */
    @Column(name = "start_time")
    private Date startTime;

    /** 结束时间 */
    @Column(name = "end_time")
    private Date endTime;

    /** 活动说明 */
    @Column(name = "activity_desc")
    private String activityDesc;

    /** 是否与同类活动互斥,0-否，1-是 */
    @Column(name = "if_similar_mutex")
    private Integer ifSimilarMutex;

    /** 是否与其他类型的活动互斥,0-否，1-是 */
    @Column(name = "if_other_mutex")
    private Integer ifOtherMutex;

    /** 活动优先级 */
    @Column(name = "activity_level")
    private Integer activityLevel;

    /** 参与活动次数限制 */
    @Column(name = "times_limit")
    private Integer timesLimit;

    /** 单用户,0-否，1-是 */
    @Column(name = "if_single_user")
    private Integer ifSingleUser;

    /** 单用户单订单,0-否，1-是 */
    @Column(name = "if_single_user_order")
    private String ifSingleUserOrder;

    /** 商品范围，0-全部商品，1-部分商品 */
    @Column(name = "item_range_type")
    private Integer itemRangeType;

    /** 提交时间 */
    @Column(name = "commit_time")
    private Date commitTime;

    /** 审核时间 */
    @Column(name = "audit_time")
    private Date auditTime;

    /** 审核人 */
    @Column(name = "audit_person")
    private String auditPerson;

    /** 审核拒绝原因 */
    @Column(name = "reject_reason")
    private String rejectReason;

    /** 拒绝原因 */
    @Column(name = "reject_time")
    private Date rejectTime;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    /** 满赠状态：DRAFT-草稿，WAIT_AUDIT-待审核，WAIT_RUN-待执行。RUNNING-执行中，STOP-已终止，EXPIRE-已过期，REJECT-审核不通过 */
    @Column(name = "status")
    private String status;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public Date getStartTime() {
        return startTime;
    }

    /**
     * startTime and endTime are set independently; nothing checks that the start comes before the
     * end or compares either with the current time.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public Integer getIfSimilarMutex() {
        return ifSimilarMutex;
    }

    /**
     * The mutex flags are Integer codes with only 0 and 1 described. Other values and null are
     * stored without complaint, and unboxing null to int throws NullPointerException.
     */
    public void setIfSimilarMutex(Integer ifSimilarMutex) {
        this.ifSimilarMutex = ifSimilarMutex;
    }

    public Integer getIfOtherMutex() {
        return ifOtherMutex;
    }

    public void setIfOtherMutex(Integer ifOtherMutex) {
        this.ifOtherMutex = ifOtherMutex;
    }

    public Integer getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(Integer activityLevel) {
        this.activityLevel = activityLevel;
    }

    public Integer getTimesLimit() {
        return timesLimit;
    }

    /**
     * timesLimit is a boxed Integer with no range check, so zero, negative and null values are all
     * accepted.
     */
    public void setTimesLimit(Integer timesLimit) {
        this.timesLimit = timesLimit;
    }

    public Integer getIfSingleUser() {
        return ifSingleUser;
    }

    public void setIfSingleUser(Integer ifSingleUser) {
        this.ifSingleUser = ifSingleUser;
    }

    public String getIfSingleUserOrder() {
        return ifSingleUserOrder;
    }

    /**
     * Unlike the Integer flags ifSingleUser, ifSimilarMutex and ifOtherMutex, this one is a
     * String. Compare it with the text "1": getIfSingleUserOrder().equals(1) is false even when
     * the value is "1".
     */
    public void setIfSingleUserOrder(String ifSingleUserOrder) {
        this.ifSingleUserOrder = ifSingleUserOrder;
    }

    public Integer getItemRangeType() {
        return itemRangeType;
    }

    /**
     * itemRangeType only records whether the range is all items or a subset; the subset itself is
     * held in the separate item range rows.
     */
    public void setItemRangeType(Integer itemRangeType) {
        this.itemRangeType = itemRangeType;
    }

    public Date getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(Date commitTime) {
        this.commitTime = commitTime;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditPerson() {
        return auditPerson;
    }

    /**
     * auditTime, auditPerson, rejectReason and rejectTime are independent fields; setting one does
     * not set or clear the others.
     */
    public void setAuditPerson(String auditPerson) {
        this.auditPerson = auditPerson;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public Date getRejectTime() {
        return rejectTime;
    }

    /**
     * Dates here are stored and returned by reference, so mutating a returned Date changes the
     * entity.
     */
    public void setRejectTime(Date rejectTime) {
        this.rejectTime = rejectTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Any string is accepted; this setter does not enforce moves between the listed states, such
     * as from WAIT_RUN to RUNNING or EXPIRE.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
