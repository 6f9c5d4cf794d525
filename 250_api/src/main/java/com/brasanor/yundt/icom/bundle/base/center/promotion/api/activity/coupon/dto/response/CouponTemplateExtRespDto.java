/*
 * Gathers a coupon template's full response view: validity dates and type, monetary values, scope
 * by item, shop, catalog and brand, receiving dates and quantity limits, owner ids and open-ended
 * extension data. It nests CouponTemplateItemDto, CouponTemplateBrandDto, CouponTemplateShopDto,
 * CouponMoneyOffDto, CouponPieceGiftRespDto and PersonalizedCouponRespDto, so the whole tree
 * serializes as one object. Each accessor is a plain read or write with no check or copy, so
 * lists, maps and Dates are shared with whoever handed them in or reads them out. No equals,
 * hashCode or toString is defined here, so two instances with the same data still compare unequal.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

@ApiModel(value = "CouponTemplateExtRespDto", description = "优惠券模板响应对象")
public class CouponTemplateExtRespDto implements Serializable {
    /**
     * Held constant so adding fields such as the extension data does not change the serialized
     * identity and break reading of copies written earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so null means unset; nothing here ties it to effectiveTime, invalidTime or
     * dynamicDate, and all of them can be filled at once.
     */
    @ApiModelProperty(name = "validityType", value = "validityType")
    private Integer validityType;

    /**
     * Declared before effectiveTime, and no code here checks that the end falls after the start; a
     * reversed pair is kept as given.
     */
    @ApiModelProperty(name = "invalidTime", value = "invalidTime")
    private Date invalidTime;

    @ApiModelProperty(name = "effectiveTime", value = "effectiveTime")
    private Date effectiveTime;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Each CouponTemplateItemDto carries its own exclude and effective flags, so one list can mix
     * included and excluded items; null and an empty list stay distinct because the setter stores
     * whatever it receives.
     */
    @ApiModelProperty(name = "couponItemList", value = "couponItemList")
    private List<CouponTemplateItemDto> couponItemList;

    @ApiModelProperty(name = "couponMoneyOffDto", value = "couponMoneyOffDto")
    private CouponMoneyOffDto couponMoneyOffDto;

    /**
     * Integer here, while CouponTemplateQueryRespDto carries couponCategory as a String, so moving
     * the value between them needs a conversion, for example the text "1" parsed to 1.
     */
    @ApiModelProperty(name = "couponCategory", value = "couponCategory")
    private Integer couponCategory;

    @ApiModelProperty(name = "couponRange", value = "couponRange")
    private Integer couponRange;

    /**
     * Elements are CouponTemplateShopDto; this list and the single shopId further down are set
     * independently, so both can hold values that disagree.
     */
    @ApiModelProperty(name = "couponShopList", value = "couponShopList")
    private List<CouponTemplateShopDto> couponShopList;

    @ApiModelProperty(name = "shopRangeType", value = "shopRangeType")
    private Integer shopRangeType;

    /**
     * Despite the name it holds bare Long ids, not DTOs, so its entries carry no exclude flag,
     * unlike the brand list next to it.
     */
    @ApiModelProperty(name = "couponTemplateCatalogDtoList", value = "couponTemplateCatalogDtoList")
    private List<Long> couponTemplateCatalogDtoList;

    @ApiModelProperty(name = "couponTemplateBrandDtoList", value = "couponTemplateBrandDtoList")
    private List<CouponTemplateBrandDto> couponTemplateBrandDtoList;

    @ApiModelProperty(name = "hierarchy", value = "hierarchy")
    private String hierarchy;

    @ApiModelProperty(name = "couponTemplateStatus", value = "couponTemplateStatus")
    private String couponTemplateStatus;

    @ApiModelProperty(name = "memberId", value = "memberId")
    private Long memberId;

    /**
     * receiveNum is a Long while limitQty is an Integer, so comparing them, for example 3 received
     * against a limit of 5, unboxes and widens both; a null in either throws NullPointerException
     * at that comparison.
     */
    @ApiModelProperty(name = "receiveNum", value = "receiveNum")
    private Long receiveNum;

    @ApiModelProperty(name = "limitQty", value = "limitQty")
    private Integer limitQty;

    @ApiModelProperty(name = "activityGroupCode", value = "activityGroupCode")
    private String activityGroupCode;

    @ApiModelProperty(name = "couponCode", value = "couponCode")
    private String couponCode;

    /**
     * Kept as a String and never parsed here, so its format is whatever the producer wrote.
     */
    @ApiModelProperty(name = "dynamicDate", value = "dynamicDate")
    private String dynamicDate;

    /**
     * A String here but an Integer in CouponTemplateQueryRespDto, so the same concept changes type
     * between these responses and copying it needs a conversion.
     */
    @ApiModelProperty(name = "couponType", value = "couponType")
    private String couponType;

    /**
     * couponValue, amount and buyAmount are three separate values, and nothing here keeps them
     * consistent with one another.
     */
    @ApiModelProperty(name = "couponValue", value = "couponValue")
    private BigDecimal couponValue;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "amount", value = "amount")
    private BigDecimal amount;

    @ApiModelProperty(name = "couponName", value = "couponName")
    private String couponName;

    @ApiModelProperty(name = "shopType", value = "shopType")
    private Integer shopType;

    /**
     * instanceId, tenantId and organizationId are boxed Longs that stay null until set, so readers
     * check for null before unboxing.
     */
    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    /**
     * Declared before receiveStartTime; as with the validity dates, nothing here checks that the
     * start precedes the end.
     */
    @ApiModelProperty(name = "receiveEndTime", value = "receiveEndTime")
    private Date receiveEndTime;

    @ApiModelProperty(name = "receiveStartTime", value = "receiveStartTime")
    private Date receiveStartTime;

    /**
     * Flags in this class use mixed types: isDirectional, isBuyType and isGif are Integers while
     * isGenerateCode is a String, so each must be tested with its own type; comparing
     * isGenerateCode to an int never matches.
     */
    @ApiModelProperty(name = "isDirectional", value = "isDirectional")
    private Integer isDirectional;

    /**
     * remainingQuantity and totalIssueQuantity are independent Longs, and nothing here keeps the
     * remaining count at or below the total.
     */
    @ApiModelProperty(name = "remainingQuantity", value = "remainingQuantity")
    private Long remainingQuantity;

    @ApiModelProperty(name = "isGenerateCode", value = "isGenerateCode")
    private String isGenerateCode;

    @ApiModelProperty(name = "activityTag", value = "activityTag")
    private String activityTag;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * remainingLimitQty, dayLimitQty and remainingDayLimitQty are unrelated Integers here; a
     * dayLimitQty of 2 next to a remainingDayLimitQty of 5 is stored without complaint.
     */
    @ApiModelProperty(name = "remainingLimitQty", value = "remainingLimitQty")
    private Integer remainingLimitQty;

    @ApiModelProperty(name = "dayLimitQty", value = "dayLimitQty")
    private Integer dayLimitQty;

    @ApiModelProperty(name = "remainingDayLimitQty", value = "remainingDayLimitQty")
    private Integer remainingDayLimitQty;

    @ApiModelProperty(name = "isBuyType", value = "isBuyType")
    private Integer isBuyType;

    /**
     * A String, unlike the BigDecimal amount fields, so arithmetic first needs new
     * BigDecimal(buyAmount); for "9.90" that gives 9.90, and non-numeric text throws
     * NumberFormatException at that point.
     */
    @ApiModelProperty(name = "buyAmount", value = "buyAmount")
    private String buyAmount;

    @ApiModelProperty(name = "isGif", value = "isGif")
    private Integer isGif;

    /**
     * Elements are CouponPieceGiftRespDto and are stored as handed in; null and empty stay
     * distinct.
     */
    @ApiModelProperty(name = "couponPieceGiftRespDtos", value = "couponPieceGiftRespDtos")
    private List<CouponPieceGiftRespDto> couponPieceGiftRespDtos;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    /**
     * Values are typed Object, so each reader must cast, and a wrong cast fails at runtime with
     * ClassCastException; the free-form extension String beside it is a separate field and is not
     * kept in step with this map.
     */
    @ApiModelProperty(name = "extFields", value = "extFields")
    private Map<String,Object> extFields;

    @ApiModelProperty(name = "supplier", value = "supplier")
    private String supplier;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "totalIssueQuantity", value = "totalIssueQuantity")
    private Long totalIssueQuantity;

    @ApiModelProperty(name = "itemRange", value = "itemRange")
    private String itemRange;

    public Integer getValidityType() {
        return validityType;
    }

    public void setValidityType(Integer validityType) {
        this.validityType = validityType;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object; the
     * same holds for every list, map and Date accessor in the class.
     */
    public List<CouponTemplateItemDto> getCouponItemList() {
        return couponItemList;
    }

    public void setCouponItemList(List<CouponTemplateItemDto> couponItemList) {
        this.couponItemList = couponItemList;
    }

    public CouponMoneyOffDto getCouponMoneyOffDto() {
        return couponMoneyOffDto;
    }

    public void setCouponMoneyOffDto(CouponMoneyOffDto couponMoneyOffDto) {
        this.couponMoneyOffDto = couponMoneyOffDto;
    }

    public Integer getCouponCategory() {
        return couponCategory;
    }

    public void setCouponCategory(Integer couponCategory) {
        this.couponCategory = couponCategory;
    }

    public Integer getCouponRange() {
        return couponRange;
    }

    public void setCouponRange(Integer couponRange) {
        this.couponRange = couponRange;
    }

    public List<CouponTemplateShopDto> getCouponShopList() {
        return couponShopList;
    }

    public void setCouponShopList(List<CouponTemplateShopDto> couponShopList) {
        this.couponShopList = couponShopList;
    }

    public Integer getShopRangeType() {
        return shopRangeType;
    }

    public void setShopRangeType(Integer shopRangeType) {
        this.shopRangeType = shopRangeType;
    }

    public List<Long> getCouponTemplateCatalogDtoList() {
        return couponTemplateCatalogDtoList;
    }

    public void setCouponTemplateCatalogDtoList(List<Long> couponTemplateCatalogDtoList) {
        this.couponTemplateCatalogDtoList = couponTemplateCatalogDtoList;
    }

    public List<CouponTemplateBrandDto> getCouponTemplateBrandDtoList() {
        return couponTemplateBrandDtoList;
    }

    public void setCouponTemplateBrandDtoList(List<CouponTemplateBrandDto> couponTemplateBrandDtoList) {
        this.couponTemplateBrandDtoList = couponTemplateBrandDtoList;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public String getCouponTemplateStatus() {
        return couponTemplateStatus;
    }

    public void setCouponTemplateStatus(String couponTemplateStatus) {
        this.couponTemplateStatus = couponTemplateStatus;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(Long receiveNum) {
        this.receiveNum = receiveNum;
    }

    public Integer getLimitQty() {
        return limitQty;
    }

    public void setLimitQty(Integer limitQty) {
        this.limitQty = limitQty;
    }

    public String getActivityGroupCode() {
        return activityGroupCode;
    }

    public void setActivityGroupCode(String activityGroupCode) {
        this.activityGroupCode = activityGroupCode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getDynamicDate() {
        return dynamicDate;
    }

    public void setDynamicDate(String dynamicDate) {
        this.dynamicDate = dynamicDate;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public BigDecimal getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(BigDecimal couponValue) {
        this.couponValue = couponValue;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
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

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Date getReceiveEndTime() {
        return receiveEndTime;
    }

    public void setReceiveEndTime(Date receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public Date getReceiveStartTime() {
        return receiveStartTime;
    }

    public void setReceiveStartTime(Date receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
    }

    public Integer getIsDirectional() {
        return isDirectional;
    }

    public void setIsDirectional(Integer isDirectional) {
        this.isDirectional = isDirectional;
    }

    public Long getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setRemainingQuantity(Long remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public String getIsGenerateCode() {
        return isGenerateCode;
    }

    public void setIsGenerateCode(String isGenerateCode) {
        this.isGenerateCode = isGenerateCode;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getRemainingLimitQty() {
        return remainingLimitQty;
    }

    public void setRemainingLimitQty(Integer remainingLimitQty) {
        this.remainingLimitQty = remainingLimitQty;
    }

    public Integer getDayLimitQty() {
        return dayLimitQty;
    }

    public void setDayLimitQty(Integer dayLimitQty) {
        this.dayLimitQty = dayLimitQty;
    }

    public Integer getRemainingDayLimitQty() {
        return remainingDayLimitQty;
    }

    public void setRemainingDayLimitQty(Integer remainingDayLimitQty) {
        this.remainingDayLimitQty = remainingDayLimitQty;
    }

    public Integer getIsBuyType() {
        return isBuyType;
    }

    public void setIsBuyType(Integer isBuyType) {
        this.isBuyType = isBuyType;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public Integer getIsGif() {
        return isGif;
    }

    public void setIsGif(Integer isGif) {
        this.isGif = isGif;
    }

    public List<CouponPieceGiftRespDto> getCouponPieceGiftRespDtos() {
        return couponPieceGiftRespDtos;
    }

    public void setCouponPieceGiftRespDtos(List<CouponPieceGiftRespDto> couponPieceGiftRespDtos) {
        this.couponPieceGiftRespDtos = couponPieceGiftRespDtos;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Map<String,Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String,Object> extFields) {
        this.extFields = extFields;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getTotalIssueQuantity() {
        return totalIssueQuantity;
    }

    public void setTotalIssueQuantity(Long totalIssueQuantity) {
        this.totalIssueQuantity = totalIssueQuantity;
    }

    public String getItemRange() {
        return itemRange;
    }

    public void setItemRange(String itemRange) {
        this.itemRange = itemRange;
    }

    /**
     * Declared after the accessors, which Java allows. It holds a PersonalizedCouponRespDto, whose
     * only field is an Integer type, and stays null until set.
     */
    @ApiModelProperty(name = "personalizedCouponRespDto", value = "personalizedCouponRespDto")
    private PersonalizedCouponRespDto personalizedCouponRespDto;

    public PersonalizedCouponRespDto getPersonalizedCouponRespDto() {
        return personalizedCouponRespDto;
    }

    public void setPersonalizedCouponRespDto(PersonalizedCouponRespDto personalizedCouponRespDto) {
        this.personalizedCouponRespDto = personalizedCouponRespDto;
    }
}
