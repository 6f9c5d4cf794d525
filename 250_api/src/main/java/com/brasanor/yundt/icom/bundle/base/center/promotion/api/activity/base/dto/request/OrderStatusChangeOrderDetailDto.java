/*
 * Describes one order whose status changed: its code, trade status, business type, user and
 * customer ids, whether it took part in activities, the activities it joined, and its item lines.
 * Each joined activity is an OrderActivityInfoReqDto with an Integer type, plus the discount
 * amount and the ids of the items it covered. The class constants COUPON_ACTIVITY,
 * SECKILL_ACTIVITY, PROMOTION and TIME_DISCOUNT name values of that type. Nothing ties
 * activityFlag to the activities list, so a reader cannot infer one from the other.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "OrderStatusChangeOrderDetailDto", description = "订单状态变更订单明细")
public class OrderStatusChangeOrderDetailDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * orderCode, orderTradeStatus and bizType are free strings; this class checks none of them.
     */
    @ApiModelProperty(name = "orderCode", value = "订单号")
    private String orderCode;

    @ApiModelProperty(name = "orderTradeStatus", value = "订单交易状态")
    private String orderTradeStatus;

    @ApiModelProperty(name = "bizType", value = "订单业务类型")
    private String bizType;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * A primitive boolean, so it reads false until set and can never be null, unlike the boxed
     * fields around it.
     */
    @ApiModelProperty(name = "activityFlag", value = "是否参与活动")
    private boolean activityFlag;

    /**
     * The list setters keep the caller's list itself; the list may be null or empty even when
     * activityFlag is true.
     */
    @ApiModelProperty(name = "activitys", value = "订单参与的活动")
    private List<OrderActivityInfoReqDto> activitys;

    @ApiModelProperty(name = "orderItems", value = "订单商品")
    private List<TradeItem> orderItems;

    /** 活动类型：优惠券 */
    public static final Integer COUPON_ACTIVITY = 2;
    /** 活动类型：秒杀 */
    public static final Integer SECKILL_ACTIVITY = 3;
    /** 活动类型：促销 */
    public static final Integer PROMOTION = 4;
    /** 活动类型：限时折扣 */
    public static final Integer TIME_DISCOUNT = 6;

    /**
     * An activity the order joined.
     */
    public static class OrderActivityInfoReqDto implements Serializable {
        /**
         * Each nested class keeps its own serialVersionUID because it is serialized as a class
         * separate from the outer one.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The outer class's activity type constants name values of this code; both sides are
         * Integer objects, so compare with equals, under which a null type matches none of them.
         */
        private Integer type;
        private Long activityId;
        private String activityName;
        /**
         * A BigDecimal amount; total several discounts with add, and compare with compareTo,
         * because equals also compares scale.
         */
        private BigDecimal discountAmount;
        /**
         * Held as strings; this class keeps no link between these ids and the orderItems entries.
         */
        private List<String> activityItemIds;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Long getActivityId() {
            return activityId;
        }

        public void setActivityId(Long activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public BigDecimal getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(BigDecimal discountAmount) {
            this.discountAmount = discountAmount;
        }

        public List<String> getActivityItemIds() {
            return activityItemIds;
        }

        public void setActivityItemIds(List<String> activityItemIds) {
            this.activityItemIds = activityItemIds;
        }
    }

    /**
     * An item line of the order; no field of it is read yet.
     */
    public static class TradeItem implements Serializable {
        private static final long serialVersionUID = 1L;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public boolean getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(boolean activityFlag) {
        this.activityFlag = activityFlag;
    }

    public List<OrderActivityInfoReqDto> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<OrderActivityInfoReqDto> activitys) {
        this.activitys = activitys;
    }

    public List<TradeItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<TradeItem> orderItems) {
        this.orderItems = orderItems;
    }
}
