/*
 * Holds one promotional activity applied to an order: the trade, order and user it belongs to, the
 * activity and the discount it gave, and an optional parent activity. Values go in through the
 * setters or the all-field constructor and come out unchanged through the getters, with no checks
 * or derived values in between. Extra attributes ride in the CanExtensionDto slot typed to
 * OrderActivityDtoExtension. That type is an empty BaseVo subclass that fastjson deserializes with
 * DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "OrderActivityDto", description = "传输对象")
public class OrderActivityDto extends CanExtensionDto<OrderActivityDtoExtension> {

    @ApiModelProperty(name = "tradeNo", value = "交易号")
    private String tradeNo;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * It is a boxed Integer, so an unset type stays null and differs from any code. The
     * description defines only 1, a group-buy activity.
     */
    @ApiModelProperty(name = "type", value = "活动类型：1拼团活动")
    private Integer type;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private String activityId;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    /**
     * BigDecimal keeps the discount exact, but no scale or sign is enforced. new BigDecimal("5")
     * and new BigDecimal("5.00") give 0 from compareTo, yet equals returns false.
     */
    @ApiModelProperty(name = "discountAmount", value = "活动优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "parentType", value = "类型：0无类型")
    private Integer parentType;

    /**
     * It is kept as a String although the description uses 0 for no parent. A root activity
     * therefore holds the string "0" and must be compared with equals, not numerically. Nothing
     * here ties it to parentType.
     */
    @ApiModelProperty(name = "parentActivityId", value = "父级活动id：0 无父级活动")
    private String parentActivityId;

    @ApiModelProperty(name = "userId", value = "用户id")
    private String userId;

    @ApiModelProperty(name = "userSrc", value = "用户来源")
    private String userSrc;

    @ApiModelProperty(name = "status", value = "保留字段：0无状态")
    private Integer status;


    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setParentType(Integer parentType) {
        this.parentType = parentType;
    }

    public void setParentActivityId(String parentActivityId) {
        this.parentActivityId = parentActivityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    public String getTradeNo() {
        return this.tradeNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public Integer getType() {
        return this.type;
    }

    public String getActivityId() {
        return this.activityId;
    }

    public String getActivityName() {
        return this.activityName;
    }

    public BigDecimal getDiscountAmount() {
        return this.discountAmount;
    }

    public Integer getParentType() {
        return this.parentType;
    }

    public String getParentActivityId() {
        return this.parentActivityId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserSrc() {
        return this.userSrc;
    }

    public Integer getStatus() {
        return this.status;
    }


    public OrderActivityDto() {}

    /**
     * Arguments follow field declaration order, and seven of the eleven are Strings. A swapped
     * tradeNo and orderNo compiles silently, and any new field must be added here and at every
     * caller.
     */
    public OrderActivityDto( String tradeNo,  String orderNo,  Integer type,  String activityId,  String activityName,  BigDecimal discountAmount,  Integer parentType,  String parentActivityId,  String userId,  String userSrc,  Integer status) {
        this.tradeNo = tradeNo;
        this.orderNo = orderNo;
        this.type = type;
        this.activityId = activityId;
        this.activityName = activityName;
        this.discountAmount = discountAmount;
        this.parentType = parentType;
        this.parentActivityId = parentActivityId;
        this.userId = userId;
        this.userSrc = userSrc;
        this.status = status;
    }
}
