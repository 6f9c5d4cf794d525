/*
 * Holds one promotion activity: its name, code, template, time window, preheat and notice times,
 * status and audit state, its tenant, seller, shop and organisation scope, and free-form extension
 * data. It also carries list fields such as activityIds, activityTemplateIds and activityStatus,
 * which nothing here ties to the single-value fields. Every accessor is hand-written and reads or
 * writes the field directly, with no copying, defaulting or validation. ActivityCreateReqDto
 * embeds it as the activity header.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

@ApiModel(value = "ActivityDto", description = "活动")
public class ActivityDto implements Serializable {
    /**
     * Fixed at 1, so Java serialization accepts a stream from another build of this class with
     * different fields. Fields absent from the stream stay null, and extra ones in the stream are
     * ignored.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The window bounds are java.util.Date instants. Nothing here checks that beginTime falls
     * before endTime or that either one is set.
     */
    @ApiModelProperty(name = "beginTime", value = "beginTime")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private Date endTime;

    /**
     * Every value must itself be Serializable for Java serialization of the whole object to
     * succeed; a plain Object value throws NotSerializableException on write. The getter hands
     * back the live map, so edits made through it change this DTO.
     */
    @ApiModelProperty(name = "extFields", value = "extFields")
    private Map<String,Object> extFields;

    @ApiModelProperty(name = "activityName", value = "activityName")
    private String activityName;

    @ApiModelProperty(name = "activityTemplateId", value = "activityTemplateId")
    private Long activityTemplateId;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "originalActivityId", value = "originalActivityId")
    private Long originalActivityId;

    /**
     * This typed enum sits beside the String list activityStatus. The two are independent fields,
     * so setting one never updates the other.
     */
    @ApiModelProperty(name = "auditStatusEnum", value = "auditStatusEnum")
    private AuditStatusEnum auditStatusEnum;

    @ApiModelProperty(name = "activityStatusEnum", value = "activityStatusEnum")
    private ActivityStatusEnum activityStatusEnum;

    @ApiModelProperty(name = "preheatStartTime", value = "preheatStartTime")
    private Date preheatStartTime;

    /**
     * List fields are stored and returned by reference. A caller that keeps the list it passed in
     * can still change what this DTO holds.
     */
    @ApiModelProperty(name = "activityIds", value = "activityIds")
    private List<Long> activityIds;

    @ApiModelProperty(name = "activityType", value = "activityType")
    private String activityType;

    @ApiModelProperty(name = "activityStatus", value = "activityStatus")
    private List<String> activityStatus;

    @ApiModelProperty(name = "activityTemplateIds", value = "activityTemplateIds")
    private List<Long> activityTemplateIds;

    @ApiModelProperty(name = "firstActivityId", value = "firstActivityId")
    private Long firstActivityId;

    @ApiModelProperty(name = "execExpression", value = "execExpression")
    private String execExpression;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "noticeTime", value = "noticeTime")
    private Date noticeTime;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    /**
     * The tenant and instance ids are stored as given. This class does not check that shopId,
     * sellerId or organizationId belong to the same tenant.
     */
    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * Returns the stored Date itself. Date is mutable, so calling setTime on the result moves this
     * activity's start without going through the setter.
     */
    public Date getBeginTime() {
        return beginTime;
    }

    /**
     * Keeps the caller's Date instance, so later changes the caller makes to it show up here too.
     * Pass a copy if the source may change.
     */
    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Map<String,Object> getExtFields() {
        return extFields;
    }

    /**
     * Null is accepted and stored, so readers must handle a null map as well as an empty one.
     */
    public void setExtFields(Map<String,Object> extFields) {
        this.extFields = extFields;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Returns the single template id. The list activityTemplateIds is a separate field and is
     * never filled from this one.
     */
    public Long getActivityTemplateId() {
        return activityTemplateId;
    }

    public void setActivityTemplateId(Long activityTemplateId) {
        this.activityTemplateId = activityTemplateId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOriginalActivityId() {
        return originalActivityId;
    }

    public void setOriginalActivityId(Long originalActivityId) {
        this.originalActivityId = originalActivityId;
    }

    public AuditStatusEnum getAuditStatusEnum() {
        return auditStatusEnum;
    }

    public void setAuditStatusEnum(AuditStatusEnum auditStatusEnum) {
        this.auditStatusEnum = auditStatusEnum;
    }

    public ActivityStatusEnum getActivityStatusEnum() {
        return activityStatusEnum;
    }

    public void setActivityStatusEnum(ActivityStatusEnum activityStatusEnum) {
        this.activityStatusEnum = activityStatusEnum;
    }

    public Date getPreheatStartTime() {
        return preheatStartTime;
    }

    public void setPreheatStartTime(Date preheatStartTime) {
        this.preheatStartTime = preheatStartTime;
    }

    public List<Long> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(List<Long> activityIds) {
        this.activityIds = activityIds;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    /**
     * Returns plain Strings, so the values are not checked against ActivityStatusEnum at this
     * level.
     */
    public List<String> getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(List<String> activityStatus) {
        this.activityStatus = activityStatus;
    }

    public List<Long> getActivityTemplateIds() {
        return activityTemplateIds;
    }

    public void setActivityTemplateIds(List<Long> activityTemplateIds) {
        this.activityTemplateIds = activityTemplateIds;
    }

    public Long getFirstActivityId() {
        return firstActivityId;
    }

    public void setFirstActivityId(Long firstActivityId) {
        this.firstActivityId = firstActivityId;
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

    /**
     * Declared after the accessor block. Placement has no effect in Java, so this is a full
     * instance field like the ones above.
     */
    @ApiModelProperty(name = "activityCode", value = "activityCode")
    private String activityCode;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    /**
     * The organisation id and organizationName are stored separately, and nothing here keeps them
     * in step.
     */
    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * selectType and selectCustomer are boxed Integers with no range check, and each is null when
     * never set.
     */
    @ApiModelProperty(name = "selectType", value = "selectType")
    private Integer selectType;

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    @ApiModelProperty(name = "selectCustomer", value = "selectCustomer")
    private Integer selectCustomer;

    public Integer getSelectCustomer() {
        return selectCustomer;
    }

    public void setSelectCustomer(Integer selectCustomer) {
        this.selectCustomer = selectCustomer;
    }

    @ApiModelProperty(name = "tag", value = "tag")
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @ApiModelProperty(name = "activityLogo", value = "activityLogo")
    private String activityLogo;

    public String getActivityLogo() {
        return activityLogo;
    }

    public void setActivityLogo(String activityLogo) {
        this.activityLogo = activityLogo;
    }

    @ApiModelProperty(name = "thirdPartyCode", value = "thirdPartyCode")
    private String thirdPartyCode;

    public String getThirdPartyCode() {
        return thirdPartyCode;
    }

    public void setThirdPartyCode(String thirdPartyCode) {
        this.thirdPartyCode = thirdPartyCode;
    }

    /**
     * A Long that stays null when unset. The setter enforces no lower bound such as zero.
     */
    @ApiModelProperty(name = "activityLimit", value = "activityLimit")
    private Long activityLimit;

    public Long getActivityLimit() {
        return activityLimit;
    }

    public void setActivityLimit(Long activityLimit) {
        this.activityLimit = activityLimit;
    }
}
