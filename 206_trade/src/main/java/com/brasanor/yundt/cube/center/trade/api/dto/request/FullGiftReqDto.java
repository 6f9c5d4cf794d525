/*
 * Carries one full-gift promotion activity between a caller and the trade service, either as data
 * to save or as a filter for a search. Each field is a private value with a public getter and
 * setter that store and return it as given. None of these accessors checks, defaults or converts a
 * value, so every field stays null until it is set. Scalar fields describe the activity itself.
 * The paired Begin/End strings bound searches on start, end, audit and create times, and three
 * nested lists hold the promotion settings, the item ranges and the channels.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * The ApiModel and ApiModelProperty annotations only feed Swagger's API documentation; they add no
 * validation and no mapping to the fields.
 */
@ApiModel(value = "FullGiftReqDto", description = "满赠管理表Eo对象")
public class FullGiftReqDto extends RequestDto {

    /**
     * A boxed Long, so null is a valid state here, and nothing in this class requires an id before
     * the object is used.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;
    @ApiModelProperty(name = "activityCode", value = "活动编码")
    private String activityCode;
    /**
     * The activity's own start moment, held as a Date, unlike startTimeBegin and startTimeEnd
     * below, which are strings bounding a range; this class never parses their text format.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private java.util.Date startTime;
    @ApiModelProperty(name = "startTimeBegin", value = "开始时间起始")
    private String startTimeBegin;
    @ApiModelProperty(name = "startTimeEnd", value = "开始时间结束")
    private String startTimeEnd;
    /**
     * Nothing here checks that endTime falls after startTime; an end earlier than the start is
     * stored unchanged.
     */
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private java.util.Date endTime;
    @ApiModelProperty(name = "endTimeBegin", value = "结束时间起始")
    private String endTimeBegin;
    @ApiModelProperty(name = "endTimeEnd", value = "结束时间结束")
    private String endTimeEnd;
    @ApiModelProperty(name = "activityDesc", value = "活动说明")
    private String activityDesc;
    /**
     * Per the annotation, 0 means no and 1 means yes; being a boxed Integer, null is a third state
     * that readers must handle, and no setter rejects other numbers.
     */
    @ApiModelProperty(name = "ifSimilarMutex", value = "是否与同类活动互斥,0-否，1-是")
    private Integer ifSimilarMutex;
    @ApiModelProperty(name = "ifOtherMutex", value = "是否与其他类型的活动互斥,0-否，1-是")
    private Integer ifOtherMutex;
    /**
     * A raw priority number; this class does not decide whether a higher or a lower value wins.
     */
    @ApiModelProperty(name = "activityLevel", value = "活动优先级")
    private Integer activityLevel;
    /**
     * Null, zero and negative limits are all stored exactly as given.
     */
    @ApiModelProperty(name = "timesLimit", value = "参与活动次数限制")
    private Integer timesLimit;
    @ApiModelProperty(name = "ifSingleUser", value = "单用户,0-否，1-是")
    private Integer ifSingleUser;
    /**
     * Typed String, unlike the Integer 0/1 flags around it, so its value arrives as text and must
     * be compared with "1" rather than with the number 1.
     */
    @ApiModelProperty(name = "ifSingleUserOrder", value = "单用户单订单,0-否，1-是")
    private String ifSingleUserOrder;
    /**
     * Per the annotation, 0 covers all items and 1 covers part of them; the itemRanges list is
     * where the covered items are sent.
     */
    @ApiModelProperty(name = "itemRangeType", value = "商品范围，0-全部商品，1-部分商品")
    private Integer itemRangeType;
    @ApiModelProperty(name = "commitTime", value = "提交时间")
    private java.util.Date commitTime;
    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private java.util.Date auditTime;
    @ApiModelProperty(name = "auditTimeBegin", value = "审核时间起始")
    private String auditTimeBegin;
    @ApiModelProperty(name = "auditTimeEnd", value = "审核时间结束")
    private String auditTimeEnd;
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;
    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;
    @ApiModelProperty(name = "rejectReason", value = "审核拒绝原因")
    private String rejectReason;
    /**
     * Holds a Date; the text of the rejection is carried separately in rejectReason.
     */
    @ApiModelProperty(name = "rejectTime", value = "拒绝原因")
    private java.util.Date rejectTime;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * Plain text with no enum check. The annotation lists DRAFT, WAIT_AUDIT, WAIT_RUN, RUNNING,
     * STOP, EXPIRE and REJECT, but any other string is stored unchanged.
     */
    @ApiModelProperty(name = "status", value = "满赠状态：DRAFT-草稿，WAIT_AUDIT-待审核，WAIT_RUN-待执行。RUNNING-执行中，STOP-已终止，EXPIRE-已过期，REJECT-审核不通过")
    private String status;
    /**
     * Each of the three nested lists may be null or empty, and each is kept by reference exactly
     * as passed to its setter.
     */
    @ApiModelProperty(name = "promotionSettings", value = "促销设置(FullGiftPromotionSettingReqDto)")
    private List<FullGiftPromotionSettingReqDto> promotionSettings;
    @ApiModelProperty(name = "itemRanges", value = "商品范围(FullGiftItemRangeReqDto)")
    private List<FullGiftItemRangeReqDto> itemRanges;
    @ApiModelProperty(name = "forChannels", value = "适用渠道(FullGiftForChannelReqDto)")
    private List<FullGiftForChannelReqDto> forChannels;
    @ApiModelProperty(name = "createTimeBegin", value = "创建时间起始")
    private String createTimeBegin;
    @ApiModelProperty(name = "createTimeEnd", value = "创建时间结束")
    private String createTimeEnd;

    /**
     * Calls RequestDto's no-argument constructor and leaves every field here null, which lets
     * deserializers that need a no-argument constructor build the object and fill it through its
     * setters.
     */
    public FullGiftReqDto() {
        super();
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return this.activityName;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityCode() {
        return this.activityCode;
    }

    public void setStartTime(java.util.Date startTime) {
        this.startTime = startTime;
    }

    public java.util.Date getStartTime() {
        return this.startTime;
    }

    public void setEndTime(java.util.Date endTime) {
        this.endTime = endTime;
    }

    public java.util.Date getEndTime() {
        return this.endTime;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getActivityDesc() {
        return this.activityDesc;
    }

    public void setIfSimilarMutex(Integer ifSimilarMutex) {
        this.ifSimilarMutex = ifSimilarMutex;
    }

    public Integer getIfSimilarMutex() {
        return this.ifSimilarMutex;
    }

    public void setIfOtherMutex(Integer ifOtherMutex) {
        this.ifOtherMutex = ifOtherMutex;
    }

    public Integer getIfOtherMutex() {
        return this.ifOtherMutex;
    }

    public void setActivityLevel(Integer activityLevel) {
        this.activityLevel = activityLevel;
    }

    public Integer getActivityLevel() {
        return this.activityLevel;
    }

    public void setTimesLimit(Integer timesLimit) {
        this.timesLimit = timesLimit;
    }

    public Integer getTimesLimit() {
        return this.timesLimit;
    }

    public void setIfSingleUser(Integer ifSingleUser) {
        this.ifSingleUser = ifSingleUser;
    }

    public Integer getIfSingleUser() {
        return this.ifSingleUser;
    }

    public void setIfSingleUserOrder(String ifSingleUserOrder) {
        this.ifSingleUserOrder = ifSingleUserOrder;
    }

    public String getIfSingleUserOrder() {
        return this.ifSingleUserOrder;
    }

    public void setItemRangeType(Integer itemRangeType) {
        this.itemRangeType = itemRangeType;
    }

    public Integer getItemRangeType() {
        return this.itemRangeType;
    }

    public void setCommitTime(java.util.Date commitTime) {
        this.commitTime = commitTime;
    }

    public java.util.Date getCommitTime() {
        return this.commitTime;
    }

    public void setAuditTime(java.util.Date auditTime) {
        this.auditTime = auditTime;
    }

    public java.util.Date getAuditTime() {
        return this.auditTime;
    }

    public void setAuditPerson(String auditPerson) {
        this.auditPerson = auditPerson;
    }

    public String getAuditPerson() {
        return this.auditPerson;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getRejectReason() {
        return this.rejectReason;
    }

    public void setRejectTime(java.util.Date rejectTime) {
        this.rejectTime = rejectTime;
    }

    public java.util.Date getRejectTime() {
        return this.rejectTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Accepts any string, including one outside the statuses the annotation lists.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from it changes
     * this DTO as well.
     */
    public List<FullGiftPromotionSettingReqDto> getPromotionSettings() {
        return promotionSettings;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this DTO.
     */
    public void setPromotionSettings(List<FullGiftPromotionSettingReqDto> promotionSettings) {
        this.promotionSettings = promotionSettings;
    }

    public List<FullGiftItemRangeReqDto> getItemRanges() {
        return itemRanges;
    }

    public void setItemRanges(List<FullGiftItemRangeReqDto> itemRanges) {
        this.itemRanges = itemRanges;
    }

    public List<FullGiftForChannelReqDto> getForChannels() {
        return forChannels;
    }

    public void setForChannels(List<FullGiftForChannelReqDto> forChannels) {
        this.forChannels = forChannels;
    }

    /**
     * A range bound kept as a String; anyone comparing it with a Date must parse it first, and an
     * unparsable value is not caught here.
     */
    public String getStartTimeBegin() {
        return startTimeBegin;
    }

    public void setStartTimeBegin(String startTimeBegin) {
        this.startTimeBegin = startTimeBegin;
    }

    public String getStartTimeEnd() {
        return startTimeEnd;
    }

    public void setStartTimeEnd(String startTimeEnd) {
        this.startTimeEnd = startTimeEnd;
    }

    public String getEndTimeBegin() {
        return endTimeBegin;
    }

    public void setEndTimeBegin(String endTimeBegin) {
        this.endTimeBegin = endTimeBegin;
    }

    public String getEndTimeEnd() {
        return endTimeEnd;
    }

    public void setEndTimeEnd(String endTimeEnd) {
        this.endTimeEnd = endTimeEnd;
    }

    /**
     * Bounds a search on creation time, although this class has no field of its own for the
     * creation time itself.
     */
    public String getCreateTimeBegin() {
        return createTimeBegin;
    }

    public void setCreateTimeBegin(String createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getAuditTimeBegin() {
        return auditTimeBegin;
    }

    public void setAuditTimeBegin(String auditTimeBegin) {
        this.auditTimeBegin = auditTimeBegin;
    }

    public String getAuditTimeEnd() {
        return auditTimeEnd;
    }

    public void setAuditTimeEnd(String auditTimeEnd) {
        this.auditTimeEnd = auditTimeEnd;
    }
}
