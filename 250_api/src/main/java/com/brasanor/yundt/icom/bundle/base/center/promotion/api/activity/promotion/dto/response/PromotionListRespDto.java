/*
 * One row of a promotion list: identity, name, category and template, status, audit and update
 * accounts, priority weight, the active period with an optional preheat period, and whether the
 * activity belongs to the platform or a merchant. It is a plain bean over BaseVo whose getters and
 * setters store and return values as given. Date fields are therefore shared references, so a
 * caller that mutates a returned Date changes this object too. No field is validated, and every
 * field is boxed or a reference and reads null until set.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 促销列表DTO
 *
 */
public class PromotionListRespDto extends BaseVo {

    /**
     * 编号
     */
    @ApiModelProperty(name = "id", value = "编号")
    private Long id;

    /**
     * 开始时间
     */
    @ApiModelProperty(name = "beginTime", value = "开始时间")
    private Date beginTime;

    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    /**
     * 活动模板id,也就是促销类别
     */
    @ApiModelProperty(name = "activityTemplateId", value = "活动模板id，也就是促销类别")
    private Long activityTemplateId;

    /**
     * 促销大类
     */
    @ApiModelProperty(name = "activityItemRange", value = "促销大类")
    private String activityItemRange;

    /**
     * 活动名称
     */
    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    /**
     * 活动模版
     */
    @ApiModelProperty(name = "activityName", value = "活动模版")
    private ActivityType activityType;

    /**
     * 活动状态
     */
    @ApiModelProperty(name = "activityStatus", value = "状态")
    private String activityStatus;

    /**
     * 更新账号
     */
    @ApiModelProperty(name = "updateAcc", value = "更新账号")
    private String updateAcc;

    /**
     * 启用账号,审核人
     */
    @ApiModelProperty(name = "startAcc", value = "启用账号,审核人")
    private String startAcc;

    /**
     * 审核人
     */
    @ApiModelProperty(value = "审核人")
    private String auditPerson;

    /**
     * 更新人
     */
    @ApiModelProperty(name = "update_person", value = "更新人")
    private String updatePerson;

    /**
     * 权重
     */
    @ApiModelProperty(value = "权重")
    private Integer mutexLevel;

    /**
     * 预热开始时间
     */
    @ApiModelProperty(name = "preheatStartTime", value = "活动预热开始时间")
    private Date preheatStartTime;

    /**
     * 预热结束时间
     */
    @ApiModelProperty(name = "preheatEndTime", value = "活动预热结束时间")
    private Date preheatEndTime;

    /**
     * 活动范围：1-平台， 2-商家
     */
    @ApiModelProperty(name = "activityRange", value = "活动范围：1-平台， 2-商家")
    private Integer activityRange;

    /**
     * Boxed Long, so a row built without an id returns null here rather than 0.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * beginTime and endTime are independent fields; no ordering between them is checked here, and
     * either may be null.
     */
    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * The template id doubles as the promotion category, while activityItemRange holds the broader
     * class as a String.
     */
    public Long getActivityTemplateId() {
        return activityTemplateId;
    }

    public void setActivityTemplateId(Long activityTemplateId) {
        this.activityTemplateId = activityTemplateId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getUpdateAcc() {
        return updateAcc;
    }

    public void setUpdateAcc(String updateAcc) {
        this.updateAcc = updateAcc;
    }

    public String getStartAcc() {
        return startAcc;
    }

    public void setStartAcc(String startAcc) {
        this.startAcc = startAcc;
    }

    /**
     * auditPerson and startAcc are separate fields, although startAcc is also described as the
     * auditor; neither is derived from the other, so each must be set on its own.
     */
    public String getAuditPerson() {
        return auditPerson;
    }

    public void setAuditPerson(String auditPerson) {
        this.auditPerson = auditPerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
    }

    /**
     * mutexLevel is documented as the weight. As an Integer it is null when no weight was set, and
     * nothing here orders or compares rows by it.
     */
    public Integer getMutexLevel() {
        return mutexLevel;
    }

    public void setMutexLevel(Integer mutexLevel) {
        this.mutexLevel = mutexLevel;
    }

    public String getActivityItemRange() {
        return activityItemRange;
    }

    public void setActivityItemRange(String activityItemRange) {
        this.activityItemRange = activityItemRange;
    }

    /**
     * The preheat window is kept apart from the begin and end times, and nothing here checks how
     * it relates to beginTime.
     */
    public Date getPreheatStartTime() {
        return preheatStartTime;
    }

    public void setPreheatStartTime(Date preheatStartTime) {
        this.preheatStartTime = preheatStartTime;
    }

    public Date getPreheatEndTime() {
        return preheatEndTime;
    }

    public void setPreheatEndTime(Date preheatEndTime) {
        this.preheatEndTime = preheatEndTime;
    }

    /**
     * Range code, per the field note: 1 for platform and 2 for merchant; any other value is stored
     * unchecked.
     */
    public Integer getActivityRange() {
        return activityRange;
    }

    public void setActivityRange(Integer activityRange) {
        this.activityRange = activityRange;
    }
}
