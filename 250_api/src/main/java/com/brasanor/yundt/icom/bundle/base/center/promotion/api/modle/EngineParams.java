/*
 * Holds the input of one activity-engine run, meaning the cart items, user, order, shop and tenant
 * context. It also has fields for results such as totals, per-activity discount and reason maps,
 * gifts and unused activities. Several of these holders start as empty lists or maps and the two
 * totals start at zero, so code can add to them without a null check unless a setter has replaced
 * them. clone gives a shallow copy that shares every list and map with the original, and
 * getCouponByActivityId finds the coupon set bound to one activity.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ExchangeActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.ActivityGiftNum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ApiModel(value = "EngineParams", description = "活动引擎执行参数")
public class EngineParams implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "validType", value = "validType")
    private Integer validType;

    /**
     * This is null until setItems is called, and it holds the caller's own list, not a copy.
     */
    @ApiModelProperty(name = "items", value = "items")
    private List<ItemVo> items;

    @ApiModelProperty(name = "exchangeActivityRespDtos", value = "exchangeActivityRespDtos")
    private List<ExchangeActivityRespDto> exchangeActivityRespDtos;

    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    /**
     * The boolean flags below are primitives, so they default to false and cannot be null. This
     * differs from ifValidActivityStatus, which is a Boolean and starts as null.
     */
    @ApiModelProperty(name = "activityFlag", value = "activityFlag")
    private boolean activityFlag;

    @ApiModelProperty(name = "activityStockFlag", value = "activityStockFlag")
    private boolean activityStockFlag;

    @ApiModelProperty(name = "useExchangeAccount", value = "useExchangeAccount")
    private boolean useExchangeAccount;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "activityIds", value = "activityIds")
    private List<Long> activityIds;

    /**
     * This starts empty, so getCouponByActivityId and other callers can iterate it straight away.
     * setActivityCouponList may still store null, which getCouponByActivityId treats as having no
     * coupons.
     */
    @ApiModelProperty(name = "activityCouponList", value = "activityCouponList")
    private List<ActivityCoupon> activityCouponList = new ArrayList<>();

    /**
     * This starts as an empty HashMap so addExtAttribute can put into it at once. Values are
     * untyped Objects, so readers must cast them.
     */
    @ApiModelProperty(name = "extendsAttribute", value = "extendsAttribute")
    private Map<String,Object> extendsAttribute = new HashMap<>();

    @ApiModelProperty(name = "orderCode", value = "orderCode")
    private String orderCode;

    /**
     * This is null until set, unlike totalDiscountAmount, so the order has no default amount.
     */
    @ApiModelProperty(name = "orderAmount", value = "orderAmount")
    private BigDecimal orderAmount;

    /**
     * This starts at BigDecimal.ZERO so running sums can call add on it without a null check.
     * Passing null to the setter removes that guarantee.
     */
    @ApiModelProperty(name = "totalDiscountAmount", value = "totalDiscountAmount")
    private BigDecimal totalDiscountAmount = BigDecimal.ZERO;

    @ApiModelProperty(name = "gifts", value = "gifts")
    private List<ItemVo> gifts;

    /**
     * This is keyed by String with lists of Long as values, and it stays null until set. That
     * differs from activityReasonMap and activityDiscountMap, which start empty.
     */
    @ApiModelProperty(name = "activityShopsMapping", value = "activityShopsMapping")
    private Map<String,List<Long>> activityShopsMapping;

    /**
     * This starts as an empty HashMap, as does activityDiscountMap below, and both are keyed by
     * String.
     */
    @ApiModelProperty(name = "activityReasonMap", value = "activityReasonMap")
    private Map<String,String> activityReasonMap = new HashMap<>();

    @ApiModelProperty(name = "activityDiscountMap", value = "activityDiscountMap")
    private Map<String,BigDecimal> activityDiscountMap = new HashMap<>();

    /**
     * This starts as an empty ArrayList, so entries can be appended without creating the list
     * first.
     */
    @ApiModelProperty(name = "activityGiftNumList", value = "activityGiftNumList")
    private List<ActivityGiftNum> activityGiftNumList = new ArrayList<>();

    /**
     * This starts at zero like totalDiscountAmount and is a separate total from it.
     */
    @ApiModelProperty(name = "totalDiscountFreight", value = "totalDiscountFreight")
    private BigDecimal totalDiscountFreight = BigDecimal.ZERO;

    @ApiModelProperty(name = "couponIds", value = "couponIds")
    private List<Long> couponIds;

    /**
     * This is a String here, while ids such as orgId, tenantId and instanceId are Long.
     */
    @ApiModelProperty(name = "shopId", value = "shopId")
    private String shopId;

    @ApiModelProperty(name = "programSrc", value = "programSrc")
    private String programSrc;

    @ApiModelProperty(name = "serialNumber", value = "serialNumber")
    private String serialNumber;

    /**
     * This is null until set. totalDiscountFreight, not this field, is the one that starts at
     * zero.
     */
    @ApiModelProperty(name = "freight", value = "freight")
    private BigDecimal freight;

    @ApiModelProperty(name = "activitySkusMapping", value = "activitySkusMapping")
    private Map<String,List<String>> activitySkusMapping;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    /**
     * This is a Boolean, so it has three states: true, false, and null when never set. Unboxing it
     * in a condition while it is null throws NullPointerException.
     */
    @ApiModelProperty(name = "ifValidActivityStatus", value = "ifValidActivityStatus")
    private Boolean ifValidActivityStatus;

    @ApiModelProperty(name = "populationFlag", value = "populationFlag")
    private boolean populationFlag;

    @ApiModelProperty(name = "orgId", value = "orgId")
    private Long orgId;

    /**
     * This is a single ActivityRespDto, kept apart from the list in exchangeActivityRespDtos.
     */
    @ApiModelProperty(name = "activityRespDto", value = "activityRespDto")
    private ActivityRespDto activityRespDto;

    /**
     * scale and roundModel are boxed Integers left null until set. Nothing in this class applies
     * them to the BigDecimal totals.
     */
    @ApiModelProperty(name = "scale", value = "scale")
    private Integer scale;

    @ApiModelProperty(name = "roundModel", value = "roundModel")
    private Integer roundModel;

    @ApiModelProperty(name = "couponTemplateId", value = "couponTemplateId")
    private Long couponTemplateId;

    @ApiModelProperty(name = "srcType", value = "srcType")
    private Integer srcType;

    @ApiModelProperty(name = "unusedActivityList", value = "unusedActivityList")
    private List<UnuesdActivityDto> unusedActivityList;

    @ApiModelProperty(name = "handleActivityFlag", value = "handleActivityFlag")
    private boolean handleActivityFlag;

    /**
     * This is kept apart from items and gifts. All three are lists of ItemVo that start null.
     */
    @ApiModelProperty(name = "excItems", value = "excItems")
    private List<ItemVo> excItems;

    @ApiModelProperty(name = "activityOptResult", value = "activityOptResult")
    private String activityOptResult;

    @ApiModelProperty(name = "itemActivitiesMapping", value = "itemActivitiesMapping")
    private Map<String,List<Long>> itemActivitiesMapping;

    /**
     * This puts into extendsAttribute and replaces any earlier value under the same key; as a
     * HashMap it also accepts a null key or value. It needs extendsAttribute to be non-null, so
     * after setExtendsAttribute(null) it throws NullPointerException. After clone the map is
     * shared, so a put on the copy also shows on the original.
     */
    public void addExtAttribute(String key, Object value) {
        extendsAttribute.put(key, value);
    }

    /**
     * Object.clone copies each field as is. The copy gets its own primitives and references, but
     * every list, map and DTO, such as items, extendsAttribute and activityDiscountMap, is shared.
     * Reassigning a field on the copy, for example through setTotalDiscountAmount, leaves the
     * original alone because BigDecimal is immutable, while adding to a shared list or map changes
     * both objects. The class implements Cloneable, so the catch only wraps the checked exception
     * in an IllegalStateException.
     */
    @Override
    public EngineParams clone() {
        try {
            return (EngineParams) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The coupons used for the activity, or null when none is listed for it.
     */
    public ActivityCoupon getCouponByActivityId(Long activityId) {
        // A null list, which only setActivityCouponList(null) can produce, counts as having no
        // coupons instead of throwing.
        if (activityCouponList != null) {
            for (ActivityCoupon coupon : activityCouponList) {
                // Entries with a null activityId are skipped, and equals is called on the stored
                // id, so a null argument matches nothing and the method returns null. The scan
                // runs in list order and returns the first match, so if there are two entries for
                // id 7, the earlier one wins.
                if (coupon.getActivityId() != null && coupon.getActivityId().equals(activityId)) {
                    return coupon;
                }
            }
        }
        return null;
    }

    public Integer getValidType() {
        return validType;
    }

    public void setValidType(Integer validType) {
        this.validType = validType;
    }

    public List<ItemVo> getItems() {
        return items;
    }

    public void setItems(List<ItemVo> items) {
        this.items = items;
    }

    public List<ExchangeActivityRespDto> getExchangeActivityRespDtos() {
        return exchangeActivityRespDtos;
    }

    public void setExchangeActivityRespDtos(List<ExchangeActivityRespDto> exchangeActivityRespDtos) {
        this.exchangeActivityRespDtos = exchangeActivityRespDtos;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The getters for the primitive boolean flags use the get prefix. useExchangeAccount also has
     * isUseExchangeAccount at the end of the class, and both read the same field.
     */
    public boolean getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(boolean activityFlag) {
        this.activityFlag = activityFlag;
    }

    public boolean getActivityStockFlag() {
        return activityStockFlag;
    }

    public void setActivityStockFlag(boolean activityStockFlag) {
        this.activityStockFlag = activityStockFlag;
    }

    public boolean getUseExchangeAccount() {
        return useExchangeAccount;
    }

    public void setUseExchangeAccount(boolean useExchangeAccount) {
        this.useExchangeAccount = useExchangeAccount;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public List<Long> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(List<Long> activityIds) {
        this.activityIds = activityIds;
    }

    /**
     * This returns the live list, not a copy, so adding to it changes what getCouponByActivityId
     * searches.
     */
    public List<ActivityCoupon> getActivityCouponList() {
        return activityCouponList;
    }

    public void setActivityCouponList(List<ActivityCoupon> activityCouponList) {
        this.activityCouponList = activityCouponList;
    }

    /**
     * This returns the live map, so changes made through it affect this object and any clone that
     * shares it.
     */
    public Map<String,Object> getExtendsAttribute() {
        return extendsAttribute;
    }

    public void setExtendsAttribute(Map<String,Object> extendsAttribute) {
        this.extendsAttribute = extendsAttribute;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public BigDecimal getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    /**
     * This replaces the running total. Passing null undoes the zero default, so a later add on the
     * value returned by getTotalDiscountAmount would throw NullPointerException.
     */
    public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public List<ItemVo> getGifts() {
        return gifts;
    }

    public void setGifts(List<ItemVo> gifts) {
        this.gifts = gifts;
    }

    public Map<String,List<Long>> getActivityShopsMapping() {
        return activityShopsMapping;
    }

    public void setActivityShopsMapping(Map<String,List<Long>> activityShopsMapping) {
        this.activityShopsMapping = activityShopsMapping;
    }

    public Map<String,String> getActivityReasonMap() {
        return activityReasonMap;
    }

    public void setActivityReasonMap(Map<String,String> activityReasonMap) {
        this.activityReasonMap = activityReasonMap;
    }

    public Map<String,BigDecimal> getActivityDiscountMap() {
        return activityDiscountMap;
    }

    public void setActivityDiscountMap(Map<String,BigDecimal> activityDiscountMap) {
        this.activityDiscountMap = activityDiscountMap;
    }

    public List<ActivityGiftNum> getActivityGiftNumList() {
        return activityGiftNumList;
    }

    public void setActivityGiftNumList(List<ActivityGiftNum> activityGiftNumList) {
        this.activityGiftNumList = activityGiftNumList;
    }

    public BigDecimal getTotalDiscountFreight() {
        return totalDiscountFreight;
    }

    public void setTotalDiscountFreight(BigDecimal totalDiscountFreight) {
        this.totalDiscountFreight = totalDiscountFreight;
    }

    public List<Long> getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(List<Long> couponIds) {
        this.couponIds = couponIds;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getProgramSrc() {
        return programSrc;
    }

    public void setProgramSrc(String programSrc) {
        this.programSrc = programSrc;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public Map<String,List<String>> getActivitySkusMapping() {
        return activitySkusMapping;
    }

    public void setActivitySkusMapping(Map<String,List<String>> activitySkusMapping) {
        this.activitySkusMapping = activitySkusMapping;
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

    public Boolean getIfValidActivityStatus() {
        return ifValidActivityStatus;
    }

    public void setIfValidActivityStatus(Boolean ifValidActivityStatus) {
        this.ifValidActivityStatus = ifValidActivityStatus;
    }

    public boolean getPopulationFlag() {
        return populationFlag;
    }

    public void setPopulationFlag(boolean populationFlag) {
        this.populationFlag = populationFlag;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public ActivityRespDto getActivityRespDto() {
        return activityRespDto;
    }

    public void setActivityRespDto(ActivityRespDto activityRespDto) {
        this.activityRespDto = activityRespDto;
    }

    public Integer getScale() {
        return scale;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }

    public Integer getRoundModel() {
        return roundModel;
    }

    public void setRoundModel(Integer roundModel) {
        this.roundModel = roundModel;
    }

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public Integer getSrcType() {
        return srcType;
    }

    public void setSrcType(Integer srcType) {
        this.srcType = srcType;
    }

    public List<UnuesdActivityDto> getUnusedActivityList() {
        return unusedActivityList;
    }

    public void setUnusedActivityList(List<UnuesdActivityDto> unusedActivityList) {
        this.unusedActivityList = unusedActivityList;
    }

    public boolean getHandleActivityFlag() {
        return handleActivityFlag;
    }

    public void setHandleActivityFlag(boolean handleActivityFlag) {
        this.handleActivityFlag = handleActivityFlag;
    }

    public List<ItemVo> getExcItems() {
        return excItems;
    }

    public void setExcItems(List<ItemVo> excItems) {
        this.excItems = excItems;
    }

    public String getActivityOptResult() {
        return activityOptResult;
    }

    public void setActivityOptResult(String activityOptResult) {
        this.activityOptResult = activityOptResult;
    }

    public Map<String,List<Long>> getItemActivitiesMapping() {
        return itemActivitiesMapping;
    }

    public void setItemActivitiesMapping(Map<String,List<Long>> itemActivitiesMapping) {
        this.itemActivitiesMapping = itemActivitiesMapping;
    }

    /**
     * This field is declared among the accessors at the end. Like the other late fields tempItems,
     * discountValue, couponAmt and combinationActivityIds, it has no default and stays null until
     * set.
     */
    @ApiModelProperty(name = "tempCombinedIds", value = "tempCombinedIds")
    private List<Long> tempCombinedIds;

    public List<Long> getTempCombinedIds() {
        return tempCombinedIds;
    }

    public void setTempCombinedIds(List<Long> tempCombinedIds) {
        this.tempCombinedIds = tempCombinedIds;
    }

    @ApiModelProperty(name = "tempItems", value = "tempItems")
    private List<ItemVo> tempItems;

    public List<ItemVo> getTempItems() {
        return tempItems;
    }

    public void setTempItems(List<ItemVo> tempItems) {
        this.tempItems = tempItems;
    }

    @ApiModelProperty(name = "discountValue", value = "discountValue")
    private BigDecimal discountValue;

    public BigDecimal getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(BigDecimal discountValue) {
        this.discountValue = discountValue;
    }

    /**
     * This is null until set, unlike the two totals that start at zero.
     */
    @ApiModelProperty(name = "couponAmt", value = "couponAmt")
    private BigDecimal couponAmt;

    public BigDecimal getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(BigDecimal couponAmt) {
        this.couponAmt = couponAmt;
    }

    /**
     * This is null until set. The setter keeps the caller's list, so later changes to that list
     * show here.
     */
    @ApiModelProperty(name = "combinationActivityIds", value = "已满足条件的组合套装活动id")
    private List<Long> combinationActivityIds;

    public List<Long> getCombinationActivityIds() {
        return combinationActivityIds;
    }

    public void setCombinationActivityIds(List<Long> combinationActivityIds) {
        this.combinationActivityIds = combinationActivityIds;
    }

    /**
     * This reads the same field as getUseExchangeAccount, so either accessor gives the same value.
     */
    public boolean isUseExchangeAccount() {
        return useExchangeAccount;
    }
}
