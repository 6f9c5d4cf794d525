/*
 * Holds the fields common to every promotion activity as a mutable bean with hand-written
 * accessors: identity, status, timing, tenant and shop scope, organization, display data, target
 * population and exclusion relations. It can be built empty, which subclasses such as
 * CouponTemplate and JSON binding rely on. It can also be copied from an ActivityRespDto, which
 * fills the scalar fields but leaves activityType, organizationIds, population and relationReqDtos
 * null. The accessors store and return references exactly as given.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * 活动基础dto
 */
@ApiModel(value = "BaseActivityDto", description = "活动基础dto")
public class BaseActivityDto {

    @ApiModelProperty(name = "id", value = "活动id")
    private Long id;

    @ApiModelProperty(name = "activityTemplateId", value = "活动模板id")
    private Long activityTemplateId;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "activityCode", value = "活动编码")
    private String activityCode;

    /**
     * activityStatus and auditStatus are free Strings, not enums, so this type enforces no set of
     * allowed values.
     */
    @ApiModelProperty(name = "activityStatus", value = "活动状态")
    private String activityStatus;

    @ApiModelProperty(name = "auditStatus", value = "审核状态")
    private String auditStatus;

    @ApiModelProperty(name = "beginTime", value = "开始时间")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    /**
     * A third time point next to beginTime and endTime. Nothing in this class checks its order
     * against them.
     */
    @ApiModelProperty(name = "preheatStartTime", value = "预热开始时间")
    private Date preheatStartTime;

    /**
     * tenantId, instanceId, sellerId, shopId and organizationId are independent Long fields, and
     * this class keeps no rule that ties them together.
     */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * A single organization id, separate from the organizationIds list further down. The copy
     * constructor fills only this single one.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "tag", value = "活动标签")
    private String tag;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * promotionMethod and selectType are bare Integer codes, and this class maps neither to a
     * meaning.
     */
    @ApiModelProperty(name = "promotionMethod", value = "促销方式")
    private Integer promotionMethod;

    /**
     * CouponTemplate declares its own selectType, and its Lombok accessors override getSelectType
     * and setSelectType. On a CouponTemplate, those calls therefore read and write the subclass
     * field, not this one.
     */
    @ApiModelProperty(name = "selectType", value = "选择类型")
    private Integer selectType;

    @ApiModelProperty(name = "activityLogo", value = "活动图标")
    private String activityLogo;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * Typed with the ActivityType enum, unlike the String statuses. The copy constructor does not
     * set it.
     */
    @ApiModelProperty(name = "activityType", value = "活动类型")
    private ActivityType activityType;

    @ApiModelProperty(name = "organizationIds", value = "组织id列表")
    private List<Long> organizationIds;

    /**
     * Target population as a nested PopulationDto. It stays null unless it is set explicitly.
     */
    @ApiModelProperty(name = "population", value = "适用人群")
    private PopulationDto population;

    /**
     * Activity exclusion relations, typed with the request DTO ActivityRelationReqDto even though
     * this class can also be filled from the response type ActivityRespDto.
     */
    @ApiModelProperty(name = "relationReqDtos", value = "活动互斥关系")
    private List<ActivityRelationReqDto> relationReqDtos;

    /**
     * Needed by subclasses such as CouponTemplate, whose Lombok-generated no-argument constructor
     * calls super(), and by JSON deserialization of request bodies. Removing it breaks both.
     */
    public BaseActivityDto() {
    }

    /**
     * Copies 21 fields one by one from activityDto, and a null activityDto fails with a
     * NullPointerException on the first getter. The four fields it skips stay null until set. A
     * new field that should be carried over needs its own line here.
     */
    public BaseActivityDto(ActivityRespDto activityDto) {
        this.id = activityDto.getId();
        this.activityTemplateId = activityDto.getActivityTemplateId();
        this.activityName = activityDto.getActivityName();
        this.activityCode = activityDto.getActivityCode();
        this.activityStatus = activityDto.getActivityStatus();
        this.auditStatus = activityDto.getAuditStatus();
        this.beginTime = activityDto.getBeginTime();
        this.endTime = activityDto.getEndTime();
        this.preheatStartTime = activityDto.getPreheatStartTime();
        this.tenantId = activityDto.getTenantId();
        this.instanceId = activityDto.getInstanceId();
        this.sellerId = activityDto.getSellerId();
        this.shopId = activityDto.getShopId();
        this.organizationId = activityDto.getOrganizationId();
        this.organizationName = activityDto.getOrganizationName();
        this.tag = activityDto.getTag();
        this.remark = activityDto.getRemark();
        this.promotionMethod = activityDto.getPromotionMethod();
        this.selectType = activityDto.getSelectType();
        this.activityLogo = activityDto.getActivityLogo();
        this.createTime = activityDto.getCreateTime();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this object's begin
     * time.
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

    public Date getPreheatStartTime() {
        return preheatStartTime;
    }

    public void setPreheatStartTime(Date preheatStartTime) {
        this.preheatStartTime = preheatStartTime;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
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

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getPromotionMethod() {
        return promotionMethod;
    }

    public void setPromotionMethod(Integer promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    public String getActivityLogo() {
        return activityLogo;
    }

    public void setActivityLogo(String activityLogo) {
        this.activityLogo = activityLogo;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object. The
     * setter likewise keeps the caller's list.
     */
    public List<Long> getOrganizationIds() {
        return organizationIds;
    }

    public void setOrganizationIds(List<Long> organizationIds) {
        this.organizationIds = organizationIds;
    }

    public PopulationDto getPopulation() {
        return population;
    }

    public void setPopulation(PopulationDto population) {
        this.population = population;
    }

    public List<ActivityRelationReqDto> getRelationReqDtos() {
        return relationReqDtos;
    }

    public void setRelationReqDtos(List<ActivityRelationReqDto> relationReqDtos) {
        this.relationReqDtos = relationReqDtos;
    }
}
