/*
 * Describes one promotion activity as returned to callers. It holds the owning ids, status and
 * audit state, schedule times, customer targeting, the template the activity was built from, its
 * actions and conditions, and the items or rule items it covers. Each field has a hand-written
 * getter and setter with no checks, defaults or copying, unlike the Lombok-based DTOs beside it.
 * Nested data sits by reference in ActivityTemplateRespDto, ActionRespDto, ConditionRespDto,
 * ActivityItemRespDto and ActivityRuleItemRespDto objects. Any field stays null until its setter
 * fills it.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRuleItemRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

@ApiModel(value = "ActivityRespDto", description = "活动响应对象")
public class ActivityRespDto implements Serializable {
    /**
     * Java serialization compares this number when it reads an instance back, so the writing side
     * and the reading side must carry the same value.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "activityTemplateId", value = "activityTemplateId")
    private Long activityTemplateId;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * activityStatus and auditStatus are free Strings, so this class accepts any text for either
     * one, including null.
     */
    @ApiModelProperty(name = "activityStatus", value = "activityStatus")
    private String activityStatus;

    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    @ApiModelProperty(name = "tag", value = "tag")
    private String tag;

    /**
     * The nested template stays null unless setActivityTemplate is called, so code that reads
     * template fields through this object must check it first.
     */
    @ApiModelProperty(name = "activityTemplate", value = "activityTemplate")
    private ActivityTemplateRespDto activityTemplate;

    /**
     * actionDtos and conditionDtos are two independent lists. Nothing here pairs their entries by
     * index or keeps their sizes equal.
     */
    @ApiModelProperty(name = "actionDtos", value = "actionDtos")
    private List<ActionRespDto> actionDtos;

    /**
     * Only the ids of policies are kept here, not policy objects, so a caller needing policy
     * details has to resolve each id elsewhere.
     */
    @ApiModelProperty(name = "policyIds", value = "policyIds")
    private List<Long> policyIds;

    @ApiModelProperty(name = "conditionDtos", value = "conditionDtos")
    private List<ConditionRespDto> conditionDtos;

    /**
     * beginTime, endTime and preheatStartTime are set separately, and this class never checks
     * their order. For example, an endTime earlier than beginTime is stored as given.
     */
    @ApiModelProperty(name = "beginTime", value = "beginTime")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private Date endTime;

    @ApiModelProperty(name = "preheatStartTime", value = "preheatStartTime")
    private Date preheatStartTime;

    /**
     * The map holds Object values, so a reader must cast each entry to whatever type the writer
     * put under that key, or it gets a ClassCastException.
     */
    @ApiModelProperty(name = "extFields", value = "extFields")
    private Map<String,Object> extFields;

    @ApiModelProperty(name = "activityName", value = "activityName")
    private String activityName;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "selectCustomer", value = "selectCustomer")
    private Integer selectCustomer;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    /**
     * userIds is a List of Long, while customerTypeIds and customerAreaCodes are single Strings.
     * Any several values in those two are packed into one text value whose format this class does
     * not define.
     */
    @ApiModelProperty(name = "userIds", value = "userIds")
    private List<Long> userIds;

    @ApiModelProperty(name = "customerTypeIds", value = "customerTypeIds")
    private String customerTypeIds;

    @ApiModelProperty(name = "customerAreaCodes", value = "customerAreaCodes")
    private String customerAreaCodes;

    @ApiModelProperty(name = "activityCode", value = "activityCode")
    private String activityCode;

    /**
     * ifBalanceAccount, selectCustomer, selectType and promotionMethod are boxed Integers with no
     * coding defined here, so an unset value reads as null.
     */
    @ApiModelProperty(name = "ifBalanceAccount", value = "ifBalanceAccount")
    private Integer ifBalanceAccount;

    @ApiModelProperty(name = "firstActivityId", value = "firstActivityId")
    private Long firstActivityId;

    @ApiModelProperty(name = "auditStatus", value = "auditStatus")
    private String auditStatus;

    @ApiModelProperty(name = "selectType", value = "selectType")
    private Integer selectType;

    @ApiModelProperty(name = "promotionMethod", value = "promotionMethod")
    private Integer promotionMethod;

    @ApiModelProperty(name = "activityLogo", value = "activityLogo")
    private String activityLogo;

    @ApiModelProperty(name = "thirdPartyCode", value = "thirdPartyCode")
    private String thirdPartyCode;

    @ApiModelProperty(name = "activityLimit", value = "activityLimit")
    private Long activityLimit;

    /**
     * activityItemRespDtos and activityRuleItemRespDtos are separate lists. The annotations label
     * the rule items and activityPrice as the bundle set's items and price.
     */
    @ApiModelProperty(name = "activityItemRespDtos", value = "activityItemRespDtos")
    private List<ActivityItemRespDto> activityItemRespDtos;

    @ApiModelProperty(name = "couponTemplateId", value = "couponTemplateId")
    private Long couponTemplateId;

    @ApiModelProperty(name = "activityPrice", value = "组合套餐价格")
    private BigDecimal activityPrice;

    @ApiModelProperty(name = "activityRuleItemRespDtos", value = "组合套餐商品")
    private List<ActivityRuleItemRespDto> activityRuleItemRespDtos;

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

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the stored template object itself, so changes a caller makes to it show through this
     * activity as well.
     */
    public ActivityTemplateRespDto getActivityTemplate() {
        return activityTemplate;
    }

    public void setActivityTemplate(ActivityTemplateRespDto activityTemplate) {
        this.activityTemplate = activityTemplate;
    }

    /**
     * Returns the stored list, not a copy. A caller that adds or removes entries therefore changes
     * this activity's actions too.
     */
    public List<ActionRespDto> getActionDtos() {
        return actionDtos;
    }

    /**
     * Keeps the caller's list by reference, so later edits the caller makes to that list show up
     * through getActionDtos.
     */
    public void setActionDtos(List<ActionRespDto> actionDtos) {
        this.actionDtos = actionDtos;
    }

    public List<Long> getPolicyIds() {
        return policyIds;
    }

    public void setPolicyIds(List<Long> policyIds) {
        this.policyIds = policyIds;
    }

    public List<ConditionRespDto> getConditionDtos() {
        return conditionDtos;
    }

    public void setConditionDtos(List<ConditionRespDto> conditionDtos) {
        this.conditionDtos = conditionDtos;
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

    public Date getPreheatStartTime() {
        return preheatStartTime;
    }

    public void setPreheatStartTime(Date preheatStartTime) {
        this.preheatStartTime = preheatStartTime;
    }

    /**
     * Returns the live map, so a put or remove by the caller changes this activity's extension
     * fields directly.
     */
    public Map<String,Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String,Object> extFields) {
        this.extFields = extFields;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSelectCustomer() {
        return selectCustomer;
    }

    public void setSelectCustomer(Integer selectCustomer) {
        this.selectCustomer = selectCustomer;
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

    public List<Long> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

    public String getCustomerTypeIds() {
        return customerTypeIds;
    }

    public void setCustomerTypeIds(String customerTypeIds) {
        this.customerTypeIds = customerTypeIds;
    }

    public String getCustomerAreaCodes() {
        return customerAreaCodes;
    }

    public void setCustomerAreaCodes(String customerAreaCodes) {
        this.customerAreaCodes = customerAreaCodes;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public Integer getIfBalanceAccount() {
        return ifBalanceAccount;
    }

    public void setIfBalanceAccount(Integer ifBalanceAccount) {
        this.ifBalanceAccount = ifBalanceAccount;
    }

    public Long getFirstActivityId() {
        return firstActivityId;
    }

    public void setFirstActivityId(Long firstActivityId) {
        this.firstActivityId = firstActivityId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    public Integer getPromotionMethod() {
        return promotionMethod;
    }

    public void setPromotionMethod(Integer promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

    public String getActivityLogo() {
        return activityLogo;
    }

    public void setActivityLogo(String activityLogo) {
        this.activityLogo = activityLogo;
    }

    public String getThirdPartyCode() {
        return thirdPartyCode;
    }

    public void setThirdPartyCode(String thirdPartyCode) {
        this.thirdPartyCode = thirdPartyCode;
    }

    public Long getActivityLimit() {
        return activityLimit;
    }

    public void setActivityLimit(Long activityLimit) {
        this.activityLimit = activityLimit;
    }

    /**
     * Like the other list getters, this hands out the stored list itself. A null here means the
     * field was never set, not that the list is empty.
     */
    public List<ActivityItemRespDto> getActivityItemRespDtos() {
        return activityItemRespDtos;
    }

    public void setActivityItemRespDtos(List<ActivityItemRespDto> activityItemRespDtos) {
        this.activityItemRespDtos = activityItemRespDtos;
    }

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
    }

    /**
     * Returns the bundle-set item list by reference, the same way as getActivityItemRespDtos.
     */
    public List<ActivityRuleItemRespDto> getActivityRuleItemRespDtos() {
        return activityRuleItemRespDtos;
    }

    /**
     * Stores the given list without copying it or checking it for null.
     */
    public void setActivityRuleItemRespDtos(List<ActivityRuleItemRespDto> activityRuleItemRespDtos) {
        this.activityRuleItemRespDtos = activityRuleItemRespDtos;
    }
}
