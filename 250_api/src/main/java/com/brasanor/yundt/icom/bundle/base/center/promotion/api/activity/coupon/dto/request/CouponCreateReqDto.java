/*
 * Request object for creating a coupon activity, written as a plain JavaBean with hand-written
 * accessors rather than Lombok. It combines the activity's own settings with owner ids, rule
 * lists, and coupon settings such as code, use window, quantity and amount. No accessor validates,
 * copies or derives anything: each setter stores exactly what it is given, and each getter returns
 * it as stored. Any rules linking fields, such as time order or status combinations, belong to the
 * code that consumes this object.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "CouponCreateReqDto", description = "优惠券创建请求对象")
public class CouponCreateReqDto implements Serializable {
    /**
     * Fixed at 1L, so Java serialization does not derive a version from the class shape. Adding a
     * field therefore keeps earlier serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "couponName", value = "couponName")
    private String couponName;

    /**
     * Typed as the enum rather than its key string, so it holds one of the nine ActivityStatusEnum
     * constants or null.
     */
    @ApiModelProperty(name = "activityStatusEnum", value = "activityStatusEnum")
    private ActivityStatusEnum activityStatusEnum;

    @ApiModelProperty(name = "activityTemplateId", value = "activityTemplateId")
    private Long activityTemplateId;

    /**
     * Also an enum field: it holds one of the four AuditStatusEnum constants, from NEW to
     * AUDIT_REFUSE, or null.
     */
    @ApiModelProperty(name = "auditStatusEnum", value = "auditStatusEnum")
    private AuditStatusEnum auditStatusEnum;

    /**
     * beginTime and endTime bound the activity. This class does not compare them with each other
     * or with the coupon use window.
     */
    @ApiModelProperty(name = "beginTime", value = "beginTime")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private Date endTime;

    @ApiModelProperty(name = "execExpression", value = "execExpression")
    private String execExpression;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "noticeTime", value = "noticeTime")
    private Date noticeTime;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    /**
     * The owner ids are boxed Longs, so an id that was never set stays null rather than becoming
     * 0.
     */
    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * Actions and conditions reuse the shared ActionReqDto and ConditionReqDto from the activity
     * base package. Coupon creation therefore describes its rules with the same request types as
     * other activities.
     */
    @ApiModelProperty(name = "actions", value = "actions")
    private List<ActionReqDto> actions;

    @ApiModelProperty(name = "conditions", value = "conditions")
    private List<ConditionReqDto> conditions;

    /**
     * A null list and an empty list are both kept as given, so callers must tell them apart
     * themselves.
     */
    @ApiModelProperty(name = "userIds", value = "userIds")
    private List<Long> userIds;

    @ApiModelProperty(name = "activityItems", value = "activityItems")
    private List<CouponItemReqDto> activityItems;

    @ApiModelProperty(name = "couponCode", value = "couponCode")
    private String couponCode;

    /**
     * These two dates bound when issued coupons can be used. They are separate from beginTime and
     * endTime.
     */
    @ApiModelProperty(name = "couponUseEndTime", value = "couponUseEndTime")
    private Date couponUseEndTime;

    @ApiModelProperty(name = "couponUseBeginTime", value = "couponUseBeginTime")
    private Date couponUseBeginTime;

    /**
     * A boxed Long, so an unset quantity (null) can be told apart from a quantity of zero.
     */
    @ApiModelProperty(name = "totalIssueQuantity", value = "totalIssueQuantity")
    private Long totalIssueQuantity;

    /**
     * BigDecimal keeps the amount exact: 0.1 plus 0.2 gives 0.3, where a double would give
     * 0.30000000000000004.
     */
    @ApiModelProperty(name = "amount", value = "amount")
    private BigDecimal amount;

    /**
     * Held as a String, unlike the two enum-typed status fields above. Its allowed values, like
     * those of isGenerate below, are not fixed by this class.
     */
    @ApiModelProperty(name = "couponDefineStatus", value = "couponDefineStatus")
    private String couponDefineStatus;

    @ApiModelProperty(name = "isGenerate", value = "isGenerate")
    private String isGenerate;

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public ActivityStatusEnum getActivityStatusEnum() {
        return activityStatusEnum;
    }

    public void setActivityStatusEnum(ActivityStatusEnum activityStatusEnum) {
        this.activityStatusEnum = activityStatusEnum;
    }

    public Long getActivityTemplateId() {
        return activityTemplateId;
    }

    public void setActivityTemplateId(Long activityTemplateId) {
        this.activityTemplateId = activityTemplateId;
    }

    public AuditStatusEnum getAuditStatusEnum() {
        return auditStatusEnum;
    }

    public void setAuditStatusEnum(AuditStatusEnum auditStatusEnum) {
        this.auditStatusEnum = auditStatusEnum;
    }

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

    public String getExecExpression() {
        return execExpression;
    }

    public void setExecExpression(String execExpression) {
        this.execExpression = execExpression;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Date getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(Date noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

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

    public List<ActionReqDto> getActions() {
        return actions;
    }

    /**
     * Stores the caller's list itself, so later changes to that list also show through getActions.
     * The same holds for the other list setters.
     */
    public void setActions(List<ActionReqDto> actions) {
        this.actions = actions;
    }

    public List<ConditionReqDto> getConditions() {
        return conditions;
    }

    public void setConditions(List<ConditionReqDto> conditions) {
        this.conditions = conditions;
    }

    public List<Long> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

    public List<CouponItemReqDto> getActivityItems() {
        return activityItems;
    }

    public void setActivityItems(List<CouponItemReqDto> activityItems) {
        this.activityItems = activityItems;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Date getCouponUseEndTime() {
        return couponUseEndTime;
    }

    public void setCouponUseEndTime(Date couponUseEndTime) {
        this.couponUseEndTime = couponUseEndTime;
    }

    public Date getCouponUseBeginTime() {
        return couponUseBeginTime;
    }

    public void setCouponUseBeginTime(Date couponUseBeginTime) {
        this.couponUseBeginTime = couponUseBeginTime;
    }

    public Long getTotalIssueQuantity() {
        return totalIssueQuantity;
    }

    public void setTotalIssueQuantity(Long totalIssueQuantity) {
        this.totalIssueQuantity = totalIssueQuantity;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCouponDefineStatus() {
        return couponDefineStatus;
    }

    public void setCouponDefineStatus(String couponDefineStatus) {
        this.couponDefineStatus = couponDefineStatus;
    }

    public String getIsGenerate() {
        return isGenerate;
    }

    public void setIsGenerate(String isGenerate) {
        this.isGenerate = isGenerate;
    }
}
