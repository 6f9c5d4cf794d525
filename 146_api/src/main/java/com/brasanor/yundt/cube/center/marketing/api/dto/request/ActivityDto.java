/*
 * Holds the state of one marketing activity: its id and name, template and content references, a
 * begin and end window, a schedule expression, an optional notice time, activity and audit status
 * enums, seller, shop, type and a free-form extension. All fields are nullable and pass through
 * their getters and setters with no validation or ordering checks, so an endTime earlier than
 * beginTime is stored as given. The Date getters and setters keep and hand out the same Date
 * objects rather than copies. The Swagger annotations only describe the fields for API
 * documentation.
 */
package com.brasanor.yundt.cube.center.marketing.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @description 活动Dto
 * @title 活动Dto
 */
@ApiModel(value = "ActivityDto", description = "活动Dto")
public class ActivityDto extends RequestDto {

    /**
     * Changing this number stops the class from reading instances serialized under the old number.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the only field without an ApiModelProperty annotation, so no documented name or
     * description is given for it here.
     */
    private Long id;


    @ApiModelProperty(name = "activityName", value = "活动名字")
    private String activityName;


    @ApiModelProperty(name = "activityTemplateId", value = "活动模板编号")
    private Long activityTemplateId;


    @ApiModelProperty(name = "contentTemplateId", value = "内容模板编号")
    private Long contentTemplateId;


    @ApiModelProperty(name = "contentId", value = "内容编号")
    private Long contentId;


    @ApiModelProperty(name = "beginTime", value = "开始时间")
    private Date beginTime;


    @ApiModelProperty(name = "endTime", value = "截止时间")
    private Date endTime;


    /**
     * Kept as raw text, and nothing in this class parses the Quartz expression or checks that it
     * is valid.
     */
    @ApiModelProperty(name = "execExpression", value = "定时执行表达式（quartz表达式）")
    private String execExpression;


    @ApiModelProperty(name = "noticeTime", value = "预告时间（不为空，则调用预告逻辑，由定制实现）")
    private Date noticeTime;


    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


    /**
     * Null means no status was supplied, because the class sets no default for either status
     * field.
     */
    @ApiModelProperty(name = "activityStatusEnum", value = "活动状态")
    private ActivityStatusEnum activityStatusEnum;


    @ApiModelProperty(name = "auditStatusEnum", value = "审核状态")
    private AuditStatusEnum auditStatusEnum;


    /**
     * Free-form text that nothing in this class parses or checks.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    /**
     * The seller and shop ids are independent, and nothing here checks that the shop belongs to
     * the seller.
     */
    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * A plain string with no enum check, unlike the two status fields above it.
     */
    @ApiModelProperty(name = "activityType", value = "活动类型")
    private String activityType;

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityTemplateId(Long activityTemplateId) {
        this.activityTemplateId = activityTemplateId;
    }

    public Long getActivityTemplateId() {
        return activityTemplateId;
    }

    public void setContentTemplateId(Long contentTemplateId) {
        this.contentTemplateId = contentTemplateId;
    }

    public Long getContentTemplateId() {
        return contentTemplateId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public Long getContentId() {
        return contentId;
    }

    /**
     * Keeps the caller's Date instance, so later changes to that object show up here, and the
     * value is never compared with endTime.
     */
    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Returns the stored Date object itself, so mutating the result also changes this DTO's begin
     * time.
     */
    public Date getBeginTime() {
        return beginTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setExecExpression(String execExpression) {
        this.execExpression = execExpression;
    }

    public String getExecExpression() {
        return execExpression;
    }

    public void setNoticeTime(Date noticeTime) {
        this.noticeTime = noticeTime;
    }

    public Date getNoticeTime() {
        return noticeTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * 获取活动状态
     *
     * @return ActivityStatusEnum - 活动状态
     */
    public ActivityStatusEnum getActivityStatusEnum() {
        return activityStatusEnum;
    }

    /**
     * 设置活动状态
     *
     * @param activityStatusEnum 活动状态
     */
    public void setActivityStatusEnum(ActivityStatusEnum activityStatusEnum) {
        this.activityStatusEnum = activityStatusEnum;
    }

    /**
     * 获取审核状态
     *
     * @return AuditStatusEnum - 审核状态
     */
    public AuditStatusEnum getAuditStatusEnum() {
        return auditStatusEnum;
    }

    /**
     * 设置审核状态
     *
     * @param auditStatusEnum 审核状态
     */
    public void setAuditStatusEnum(AuditStatusEnum auditStatusEnum) {
        this.auditStatusEnum = auditStatusEnum;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

}
