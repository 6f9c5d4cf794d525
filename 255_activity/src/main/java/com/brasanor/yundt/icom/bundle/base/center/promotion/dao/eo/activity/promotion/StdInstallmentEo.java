/*
 * Maps one row of the mk_installment table through JPA column annotations. Each row holds the
 * installment header: user, member model and activity ids, a business number, a type, period
 * count, postponed periods, a decimal total, a related object id, a validity in days and a remark.
 * Detail rows refer to a header only by its id in their own installmentId column. Objects are
 * created through the static factory, and the remaining methods are plain accessors that neither
 * validate nor relate one field to another.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>分期优惠池Eo</p>
 */
@Table(name = "mk_installment")
public class StdInstallmentEo extends CubeBaseEo {
    /**
     * 用户id
     */
    @Column(name = "user_id")
    private Long userId;

    /**
     * 会员模型id
     */
    @Column(name = "member_model_id")
    private Long memberModelId;

    /**
     * 活动id
     */
    @Column(name = "activity_id")
    private Long activityId;

    /**
     * 业务单号
     */
    @Column(name = "business_no")
    private String businessNo;

    /**
     * 类型
     */
    @Column(name = "type")
    private String type;

    /**
     * 期数
     */
    @Column(name = "batch_num")
    private Integer batchNum;

    /**
     * 延长期数
     */
    @Column(name = "postpone")
    private Integer postpone;

    /**
     * 总数量
     */
    @Column(name = "total_num")
    private BigDecimal totalNum;

    /**
     * 关联对象id
     */
    @Column(name = "obj_id")
    private Long objId;

    /**
     * 使用天数
     */
    @Column(name = "validity_day")
    private Integer validityDay;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * Delegates to the inherited generic newInstance with this class, so the result is already
     * typed as StdInstallmentEo.
     */
    public static StdInstallmentEo newInstance() {
        return newInstance(StdInstallmentEo.class);
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The period count is read from the batch_num column, while detail rows keep their own period
     * in period_num.
     */
    public Integer getBatchNum() {
        return batchNum;
    }

    public void setBatchNum(Integer batchNum) {
        this.batchNum = batchNum;
    }

    public BigDecimal getTotalNum() {
        return totalNum;
    }

    /**
     * totalNum is not checked against the sum of the detail rows' num values, so keeping the two
     * consistent is up to the caller.
     */
    public void setTotalNum(BigDecimal totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getValidityDay() {
        return validityDay;
    }

    public void setValidityDay(Integer validityDay) {
        this.validityDay = validityDay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getPostpone() {
        return postpone;
    }

    /**
     * postpone is stored apart from batchNum and is never added to it here, so any code that needs
     * a total period count must combine the two itself.
     */
    public void setPostpone(Integer postpone) {
        this.postpone = postpone;
    }

    public Long getObjId() {
        return objId;
    }

    /**
     * objId is a bare Long with no type column beside it, so what it refers to depends on how
     * callers use type.
     */
    public void setObjId(Long objId) {
        this.objId = objId;
    }
}
