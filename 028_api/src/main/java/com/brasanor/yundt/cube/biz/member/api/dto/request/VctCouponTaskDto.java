/*
 * Data for a scheduled coupon-issuing task: a code and name, the coupon templates and activities
 * it uses, who receives coupons, when it fires on a weekly, monthly or yearly cycle, and whether a
 * message goes out; it extends BaseEo with no Swagger model annotation and has only plain
 * accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.eo.BaseEo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class VctCouponTaskDto extends BaseEo {

    /**
     * Fixed so serialized forms stay compatible across builds of this class.
     */
    private static final long serialVersionUID = -3593254511549798817L;

    private String taskCode;

    private String taskName;

    private Integer type;

    /**
     * Id of the scheduler job that runs this task; the DTO only stores it.
     */
    private Long schedulerTaskId;

    /**
     * Several template ids are packed into one string, unlike phoneList, so any splitting is done
     * by the code reading it.
     */
    private String couponTemplateIds;

    /** 活动ids **/
    private String activityIds;

    private Integer status;

    /**
     * Together with issueObject this selects the recipients; issueObject is plain text, and how it
     * is read depends on this type, which is not checked here.
     */
    private Integer issueObjectType;

    private String issueObject;

    /**
     * Decides how secondType and thirdType are read; nothing in this class checks that the three
     * values fit together.
     */
    @ApiModelProperty(name = "timeType", value = "0每周，1每月，2每年")
    private Integer timeType;

    /**
     * Example: timeType 1 with secondType 15 fires on the 15th of each month; timeType 0 with
     * secondType 1 fires on Sunday. The stated ranges are only documented, not validated.
     */
    @ApiModelProperty(name = "secondType", value = "自动发放日期，二级时间类型；当timeType=0，secondType取值为[1,7]，分别代表[周日，周六]；当timeType=1，secondType取值为[1,31]，分别代表每月[1号，31号]；当timeType=2，secondType取值为[1,12]，分别代表[1月，12月]")
    private Integer secondType;

    /**
     * Example: timeType 2, secondType 3 and thirdType 8 fires on 8 March each year; for timeType 0
     * or 1 this field is ignored.
     */
    @ApiModelProperty(name = "thirdType", value = "三级时间类型；当timeType=2时有效，此时thirdType取值为[1,31]，分别代表每月[1号，31号]")
    private Integer thirdType;

    /**
     * Held as a real list, unlike the comma-style string fields above.
     */
    private List<String> phoneList;

    /** 优券模版名称 **/
    private String couponTemplateNames;

    private String extOrgCode;

    /**
     * An Integer flag rather than a boolean, so it can also be null when the caller does not say
     * whether to send a message.
     */
    private Integer sendMessage;

    private String messageTemplate;

    /**
     * Both the template text and its code travel together; which one the sender uses is decided
     * outside this class.
     */
    private String messageTemplateCode;

    private Long extUserId;

    /**
     * Nullable Integer, so an absent count can be told apart from zero.
     */
    private Integer extIssueCount;

    /**
     * Stored as one string, so its structure must be parsed by whoever reads it.
     */
    private String extTemplateList;

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExtTemplateList() {
        return extTemplateList;
    }

    public void setExtTemplateList(String extTemplateList) {
        this.extTemplateList = extTemplateList;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCouponTemplateIds() {
        return couponTemplateIds;
    }

    public void setCouponTemplateIds(String couponTemplateIds) {
        this.couponTemplateIds = couponTemplateIds;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIssueObjectType() {
        return issueObjectType;
    }

    public void setIssueObjectType(Integer issueObjectType) {
        this.issueObjectType = issueObjectType;
    }

    public String getIssueObject() {
        return issueObject;
    }

    public void setIssueObject(String issueObject) {
        this.issueObject = issueObject;
    }

    public Integer getTimeType() {
        return timeType;
    }

    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }

    public Integer getSecondType() {
        return secondType;
    }

    public void setSecondType(Integer secondType) {
        this.secondType = secondType;
    }

    public Integer getThirdType() {
        return thirdType;
    }

    public void setThirdType(Integer thirdType) {
        this.thirdType = thirdType;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public Long getSchedulerTaskId() {
        return schedulerTaskId;
    }

    public void setSchedulerTaskId(Long schedulerTaskId) {
        this.schedulerTaskId = schedulerTaskId;
    }

    public List<String> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    public String getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public String getCouponTemplateNames() {
        return couponTemplateNames;
    }

    public void setCouponTemplateNames(String couponTemplateNames) {
        this.couponTemplateNames = couponTemplateNames;
    }

    public String getExtOrgCode() {
        return extOrgCode;
    }

    public void setExtOrgCode(String extOrgCode) {
        this.extOrgCode = extOrgCode;
    }

    public Integer getSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(Integer sendMessage) {
        this.sendMessage = sendMessage;
    }

    public String getMessageTemplate() {
        return messageTemplate;
    }

    public void setMessageTemplate(String messageTemplate) {
        this.messageTemplate = messageTemplate;
    }

    public String getMessageTemplateCode() {
        return messageTemplateCode;
    }

    public void setMessageTemplateCode(String messageTemplateCode) {
        this.messageTemplateCode = messageTemplateCode;
    }

    public Long getExtUserId() {
        return extUserId;
    }

    public void setExtUserId(Long extUserId) {
        this.extUserId = extUserId;
    }

    public Integer getExtIssueCount() {
        return extIssueCount;
    }

    public void setExtIssueCount(Integer extIssueCount) {
        this.extIssueCount = extIssueCount;
    }
}
