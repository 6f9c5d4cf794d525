/*
 * Coupon template model that extends the common activity fields with validity, use window, item
 * scope, receive window, face value, limits and status. ICouponAggApi sends it as a JSON body in
 * create and flattens it into query parameters in query, and it returns it in pages and lists.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common;

import java.util.List;
import java.math.BigDecimal;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponItemDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

@Data
@lombok.EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CouponTemplate", description = "优惠券模板")
public class CouponTemplate extends BaseActivityDto {

    @ApiModelProperty(name = "validityType", value = "有效期类型")
    private Integer validityType;

    /**
     * The dynamic validity rule is kept as a raw JSON string that this class never parses.
     */
    @ApiModelProperty(name = "dynamicDate", value = "动态有效期规则（JSON）")
    private String dynamicDate;

    /**
     * The use window is held twice, as two plain Dates and as a CouponUseTimeDto, and nothing here
     * keeps the two consistent.
     */
    @ApiModelProperty(name = "couponUseBeginTime", value = "使用开始时间")
    private Date couponUseBeginTime;

    @ApiModelProperty(name = "couponUseEndTime", value = "使用结束时间")
    private Date couponUseEndTime;

    @ApiModelProperty(name = "couponUseTimeReqDto", value = "优惠券使用时间定义")
    private CouponUseTimeDto couponUseTimeReqDto;

    @ApiModelProperty(name = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "firstActivityId")
    private Long firstActivityId;

    @ApiModelProperty(name = "couponCode")
    private String couponCode;

    @ApiModelProperty(name = "itemRange")
    private String itemRange;

    @ApiModelProperty(name = "collectionMethod")
    private Integer collectionMethod;

    @ApiModelProperty(name = "couponCategory")
    private String couponCategory;

    @ApiModelProperty(name = "shopIdList")
    private List<Long> shopIdList;

    @ApiModelProperty(name = "dirIdList")
    private List<Long> dirIdList;

    @ApiModelProperty(name = "brandIdList")
    private List<Long> brandIdList;

    @ApiModelProperty(name = "couponItems")
    private List<CouponItemDto> couponItems;

    @ApiModelProperty(name = "receiveStartTime")
    private Date receiveStartTime;

    @ApiModelProperty(name = "receiveEndTime")
    private Date receiveEndTime;

    @ApiModelProperty(name = "couponValue")
    private BigDecimal couponValue;

    /**
     * limitNum, dailyLimitNum and totalIssueQuantity are unchecked Integers. No relation between
     * them, such as a daily limit within the total, is enforced here.
     */
    @ApiModelProperty(name = "limitNum")
    private Integer limitNum;

    @ApiModelProperty(name = "dailyLimitNum")
    private Integer dailyLimitNum;

    @ApiModelProperty(name = "totalIssueQuantity")
    private Integer totalIssueQuantity;

    @ApiModelProperty(name = "exchangeItems")
    private List<CouponItemDto> exchangeItems;

    /**
     * Has the same name as the field in BaseActivityDto. The accessors generated here override the
     * base ones, so callers and serialization see this field.
     */
    @ApiModelProperty(name = "selectType")
    private Integer selectType;

    @ApiModelProperty(name = "amount")
    private BigDecimal amount;

    @ApiModelProperty(name = "sendPoint")
    private String sendPoint;

    @ApiModelProperty(name = "forPeople")
    private Integer forPeople;

    @ApiModelProperty(name = "couponTemplateStatus")
    private String couponTemplateStatus;

    @ApiModelProperty(name = "couponName")
    private String couponName;

    @ApiModelProperty(name = "couponRange")
    private String couponRange;

    @ApiModelProperty(name = "originalActivityId")
    private Long originalActivityId;
}
