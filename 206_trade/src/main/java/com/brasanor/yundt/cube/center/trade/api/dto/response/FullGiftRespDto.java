/*
 * Carries one full-gift (满赠) activity back to API callers: its name, code and time window,
 * mutual-exclusion and participation flags, audit trail, status, and three child lists for
 * promotion settings, item ranges and channels. Every field is a private slot written and read
 * through a matching setter and getter with no checks or conversion, so the response shows exactly
 * what the service layer put in. The Swagger annotations only describe the fields for generated
 * API docs and do not validate anything.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * 满赠管理响应对象
 */
@ApiModel(value = "FullGiftRespDto", description = "满赠管理对象")
public class FullGiftRespDto extends BaseRespDto {
    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    /**
     * 活动名称
     */
    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;
    /**
     * 活动编码
     */
    @ApiModelProperty(name = "activityCode", value = "活动编码")
    private String activityCode;
    /**
     * 开始时间
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;
    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;
    /**
     * 活动说明
     */
    @ApiModelProperty(name = "activityDesc", value = "活动说明")
    private String activityDesc;
    /**
     * 是否与同类活动互斥,0-否，1-是
     */
    @ApiModelProperty(name = "ifSimilarMutex", value = "是否与同类活动互斥,0-否，1-是")
    private Integer ifSimilarMutex;
    /**
     * 是否与其他类型的活动互斥,0-否，1-是
     */
    @ApiModelProperty(name = "ifOtherMutex", value = "是否与其他类型的活动互斥,0-否，1-是")
    private Integer ifOtherMutex;
    /**
     * 活动优先级
     */
    @ApiModelProperty(name = "activityLevel", value = "活动优先级")
    private Integer activityLevel;
    /**
     * 参与活动次数限制
     */
    @ApiModelProperty(name = "timesLimit", value = "参与活动次数限制")
    private Integer timesLimit;
    /**
     * 单用户,0-否，1-是
     */
    @ApiModelProperty(name = "ifSingleUser", value = "单用户,0-否，1-是")
    private Integer ifSingleUser;
    /**
     * 单用户单订单,0-否，1-是
     */
    @ApiModelProperty(name = "ifSingleUserOrder", value = "单用户单订单,0-否，1-是")
    private String ifSingleUserOrder;
    /**
     * 商品范围，0-全部商品，1-部分商品
     */
    @ApiModelProperty(name = "itemRangeType", value = "商品范围，0-全部商品，1-部分商品")
    private Integer itemRangeType;
    /**
     * 提交时间
     */
    @ApiModelProperty(name = "commitTime", value = "提交时间")
    private Date commitTime;
    /**
     * 审核时间
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;
    /**
     * 创建人
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;
    /**
     * 审核人
     */
    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;
    /**
     * 审核拒绝原因
     */
    @ApiModelProperty(name = "rejectReason", value = "审核拒绝原因")
    private String rejectReason;
    /**
     * 拒绝时间
     */
    @ApiModelProperty(name = "rejectTime", value = "拒绝原因")
    private Date rejectTime;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 满赠状态：DRAFT-草稿，WAIT_AUDIT-待审核，WAIT_RUN-待执行。RUNNING-执行中，STOP-已终止，EXPIRE-已过期，REJECT-审核不通过
     */
    @ApiModelProperty(name = "status", value = "满赠状态：DRAFT-草稿，WAIT_AUDIT-待审核，WAIT_RUN-待执行。RUNNING-执行中，STOP-已终止，EXPIRE-已过期，REJECT-审核不通过")
    private String status;
    /**
     * 促销设置
     */
    @ApiModelProperty(name = "promotionSettings", value = "促销设置(FullGiftPromotionSettingRespDto)")
    private List<FullGiftPromotionSettingRespDto> promotionSettings;
    /**
     * 商品范围
     */
    @ApiModelProperty(name = "itemRanges", value = "商品范围(FullGiftItemRangeRespDto)")
    private List<FullGiftItemRangeRespDto> itemRanges;
    /**
     * 适用渠道
     */
    @ApiModelProperty(name = "forChannels", value = "适用渠道(FullGiftForChannelRespDto)")
    private List<FullGiftForChannelRespDto> forChannels;

    /**
     * No setter here checks its input, so null is accepted for every field and simply appears as
     * null in the response.
     */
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

    /**
     * Stores the caller's Date object itself rather than a copy, so changing that Date later also
     * changes this response. The same holds for every Date field below.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    /**
     * Nothing checks that endTime comes after startTime, so the two dates must be kept consistent
     * where they are set.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getActivityDesc() {
        return this.activityDesc;
    }

    /**
     * Expected values are 0 (not mutually exclusive) or 1 (mutually exclusive with similar
     * activities), but any Integer, including null, is stored as given.
     */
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

    /**
     * The ordering meaning of activityLevel, whether higher or lower values win, is not decided
     * here.
     */
    public void setActivityLevel(Integer activityLevel) {
        this.activityLevel = activityLevel;
    }

    public Integer getActivityLevel() {
        return this.activityLevel;
    }

    /**
     * timesLimit is stored as given; zero, negative and null values are not rejected.
     */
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

    /**
     * Unlike the other 0/1 flags, this one is held as a String, so callers must compare it as text
     * ("0"/"1") rather than as an Integer.
     */
    public void setIfSingleUserOrder(String ifSingleUserOrder) {
        this.ifSingleUserOrder = ifSingleUserOrder;
    }

    public String getIfSingleUserOrder() {
        return this.ifSingleUserOrder;
    }

    /**
     * 0 means all items and 1 means only some items. Nothing here ties this value to whether
     * itemRanges is filled.
     */
    public void setItemRangeType(Integer itemRangeType) {
        this.itemRangeType = itemRangeType;
    }

    public Integer getItemRangeType() {
        return this.itemRangeType;
    }

    public void setCommitTime(Date commitTime) {
        this.commitTime = commitTime;
    }

    public Date getCommitTime() {
        return this.commitTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Date getAuditTime() {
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

    /**
     * Kept separately from auditTime, so a rejected activity can carry both an audit time and a
     * reject time.
     */
    public void setRejectTime(Date rejectTime) {
        this.rejectTime = rejectTime;
    }

    public Date getRejectTime() {
        return this.rejectTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Any string is accepted. Callers should use only the listed codes (DRAFT, WAIT_AUDIT,
     * WAIT_RUN, RUNNING, STOP, EXPIRE, REJECT), since nothing validates them.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object. The
     * field has no initializer, so the result is null until the setter is called.
     */
    public List<FullGiftPromotionSettingRespDto> getPromotionSettings() {
        return promotionSettings;
    }

    public void setPromotionSettings(List<FullGiftPromotionSettingRespDto> promotionSettings) {
        this.promotionSettings = promotionSettings;
    }

    /**
     * Same sharing and null rules as promotionSettings: the stored list is returned directly and
     * stays null until it is set.
     */
    public List<FullGiftItemRangeRespDto> getItemRanges() {
        return itemRanges;
    }

    public void setItemRanges(List<FullGiftItemRangeRespDto> itemRanges) {
        this.itemRanges = itemRanges;
    }

    /**
     * Returns the stored channel list directly, and it is null if never set.
     */
    public List<FullGiftForChannelRespDto> getForChannels() {
        return forChannels;
    }

    public void setForChannels(List<FullGiftForChannelRespDto> forChannels) {
        this.forChannels = forChannels;
    }

    /**
     * These accessors sit out of field order, but they behave like the others: a plain read and
     * write of createPerson.
     */
    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }
}
