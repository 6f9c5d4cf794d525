/*
 * Describes one issued coupon as returned to callers. It holds its ids, code, status and the text
 * describing that status, validity and use times, the phones tied to receiving and using it, usage
 * level, available items, amount, and the activity and shop it belongs to. The nested
 * CouponTemplateExtRespDto sits beside a separate couponTemplateId and couponTemplateCode, and
 * nothing here keeps those three in step. Each field has a plain getter and setter that stores or
 * returns the value as given, without copying or checks.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import cn.afterturn.easypoi.excel.annotation.Excel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "CouponExtRespDto", description = "优惠券响应对象")
public class CouponExtRespDto implements Serializable {
    /**
     * Java serialization matches this value when reading an instance back, so the sender and the
     * receiver of a serialized coupon must agree on it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The nested template is independent of couponTemplateId below. Setting one never sets the
     * other, so the two can differ.
     */
    @ApiModelProperty(name = "couponTemplate", value = "couponTemplate")
    private CouponTemplateExtRespDto couponTemplate;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "channel", value = "channel")
    private String channel;

    @ApiModelProperty(name = "couponType", value = "couponType")
    private String couponType;

    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    @ApiModelProperty(name = "couponCode", value = "couponCode")
    @Excel(name = "券码")
    private String couponCode;

    /**
     * couponStatus and couponStatusDescription are filled separately. Changing the status does not
     * update its description text.
     */
    @ApiModelProperty(name = "couponStatus", value = "couponStatus")
    private String couponStatus;

    @ApiModelProperty(name = "couponTemplateId", value = "couponTemplateId")
    private Long couponTemplateId;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    /**
     * validityType is a boxed Integer with no coding defined in this class.
     */
    @ApiModelProperty(name = "validityType", value = "validityType")
    private Integer validityType;

    /**
     * effectiveTime and invalidTime are never compared here, so an invalidTime earlier than
     * effectiveTime is stored unchanged.
     */
    @ApiModelProperty(name = "invalidTime", value = "invalidTime")
    private Date invalidTime;

    @ApiModelProperty(name = "usePhone", value = "usePhone")
    private String usePhone;

    @ApiModelProperty(name = "couponStatusDescription", value = "couponStatusDescription")
    private String couponStatusDescription;

    /**
     * useTime and useTimeStr are two separate fields. Setting the Date leaves the String as it
     * was, and the reverse is also true.
     */
    @ApiModelProperty(name = "useTime", value = "useTime")
    private Date useTime;

    @ApiModelProperty(name = "useTimeStr", value = "useTimeStr")
    private String useTimeStr;

    @ApiModelProperty(name = "batchNo", value = "batchNo")
    private String batchNo;

    @ApiModelProperty(name = "receivePhone", value = "receivePhone")
    private String receivePhone;

    @ApiModelProperty(name = "couponTemplateCode", value = "couponTemplateCode")
    private String couponTemplateCode;

    @ApiModelProperty(name = "effectiveTime", value = "effectiveTime")
    private Date effectiveTime;

    /**
     * This field has the same name and String type as the hierarchy field of
     * OrderMatchCouponReqDto, whose annotation lists GENERAL, ITEM, ORDER and CATEGORY. This class
     * stores any value unchecked.
     */
    @ApiModelProperty(name = "hierarchy", value = "hierarchy")
    private String hierarchy;

    /**
     * availableItems uses the same ItemVo type as the order items in OrderMatchCouponReqDto.
     */
    @ApiModelProperty(name = "availableItems", value = "availableItems")
    private List<ItemVo> availableItems;

    /**
     * amount is a BigDecimal, so comparisons should use compareTo. Its equals treats 10 and 10.00
     * as different.
     */
    @ApiModelProperty(name = "amount", value = "amount")
    private BigDecimal amount;

    @ApiModelProperty(name = "activityCode", value = "activityCode")
    private String activityCode;

    @ApiModelProperty(name = "couponName", value = "couponName")
    private String couponName;

    @ApiModelProperty(name = "paymentCode", value = "paymentCode")
    private String paymentCode;

    /**
     * couponRange and couponCategory are boxed Integers with no coding defined here, so an unset
     * value reads as null.
     */
    @ApiModelProperty(name = "couponRange", value = "couponRange")
    private Integer couponRange;

    @ApiModelProperty(name = "couponCategory", value = "couponCategory")
    private Integer couponCategory;

    @ApiModelProperty(name = "activityTag", value = "activityTag")
    private String activityTag;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * Returns the nested template object itself, so changes the caller makes to it affect this
     * coupon too.
     */
    public CouponTemplateExtRespDto getCouponTemplate() {
        return couponTemplate;
    }

    public void setCouponTemplate(CouponTemplateExtRespDto couponTemplate) {
        this.couponTemplate = couponTemplate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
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

    public String getUsePhone() {
        return usePhone;
    }

    public void setUsePhone(String usePhone) {
        this.usePhone = usePhone;
    }

    public String getCouponStatusDescription() {
        return couponStatusDescription;
    }

    public void setCouponStatusDescription(String couponStatusDescription) {
        this.couponStatusDescription = couponStatusDescription;
    }

    public Date getUseTime() {
        return useTime;
    }

    public void setUseTime(Date useTime) {
        this.useTime = useTime;
    }

    public String getUseTimeStr() {
        return useTimeStr;
    }

    public void setUseTimeStr(String useTimeStr) {
        this.useTimeStr = useTimeStr;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getCouponTemplateCode() {
        return couponTemplateCode;
    }

    public void setCouponTemplateCode(String couponTemplateCode) {
        this.couponTemplateCode = couponTemplateCode;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    /**
     * Returns the stored item list by reference, not a copy.
     */
    public List<ItemVo> getAvailableItems() {
        return availableItems;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show through
     * getAvailableItems.
     */
    public void setAvailableItems(List<ItemVo> availableItems) {
        this.availableItems = availableItems;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public Integer getCouponRange() {
        return couponRange;
    }

    public void setCouponRange(Integer couponRange) {
        this.couponRange = couponRange;
    }

    public Integer getCouponCategory() {
        return couponCategory;
    }

    public void setCouponCategory(Integer couponCategory) {
        this.couponCategory = couponCategory;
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

    /**
     * Stores the shop id without checking it for null, the same way as every other setter here.
     */
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
