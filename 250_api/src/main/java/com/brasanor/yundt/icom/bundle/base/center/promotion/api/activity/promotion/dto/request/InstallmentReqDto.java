/*
 * Describes one installment grant for an order: which activity it belongs to, how much to give,
 * over how many months, and how long each grant stays valid. It uses hand-written accessors
 * instead of Lombok, so it has no generated equals, hashCode or toString. The numeric fields are
 * boxed, so any of them can be null when the caller leaves them unset. Any check for null or
 * non-positive values, such as a zero month count, has to happen in whatever consumes this
 * request.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 分期赠送请求：总数量按月平均分配，余数计入第一期
 */
@ApiModel(value = "InstallmentReqDto", description = "分期赠送请求")
public class InstallmentReqDto {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "businessNo", value = "业务单号（订单号）")
    private String businessNo;

    @ApiModelProperty(name = "totalNum", value = "赠送总数量")
    private BigDecimal totalNum;

    @ApiModelProperty(name = "monthlyInstallment", value = "分期月数")
    private Integer monthlyInstallment;

    @ApiModelProperty(name = "validityDay", value = "有效天数")
    private Integer validityDay;

    @ApiModelProperty(name = "postpone", value = "延迟天数")
    private Integer postpone;

    /**
     * For coupon grants this holds the coupon template id. The field itself does not record what
     * kind of object it is; InstallmentTypeEnum describes the possible grant kinds.
     */
    @ApiModelProperty(name = "objId", value = "赠送对象id（优惠券模板id）")
    private Long objId;

    /**
     * Starts as an empty map, so putExtension and getExtension work on a new instance without
     * extra setup.
     */
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private Map<String, Object> extension = new HashMap<>();

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public BigDecimal getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(BigDecimal totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getMonthlyInstallment() {
        return monthlyInstallment;
    }

    public void setMonthlyInstallment(Integer monthlyInstallment) {
        this.monthlyInstallment = monthlyInstallment;
    }

    public Integer getValidityDay() {
        return validityDay;
    }

    public void setValidityDay(Integer validityDay) {
        this.validityDay = validityDay;
    }

    public Integer getPostpone() {
        return postpone;
    }

    public void setPostpone(Integer postpone) {
        this.postpone = postpone;
    }

    public Long getObjId() {
        return objId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    /**
     * Accepts null, after which getExtension returns null until putExtension creates a new map.
     * The given map is stored by reference, so later changes the caller makes to it show through
     * here.
     */
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    /**
     * Lazily recreates the map if setExtension(null) cleared it, then adds the entry. A repeated
     * key replaces the earlier value.
     */
    public void putExtension(String key, Object value) {
        if (extension == null) {
            extension = new HashMap<>();
        }
        extension.put(key, value);
    }
}
