/*
 * Holds one activity row from tr_order_activity, linking a trade number and an order number to an
 * activity, its discount amount, an optional parent activity and the user involved. Each accessor
 * reads or writes one field directly and nothing sets defaults. An unset field therefore stays
 * null rather than taking the zero values the column comments describe.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>订单活动</p>
 */
@Table(name = "tr_order_activity")
public class StdOrderActivityEo extends CubeBaseEo {

    /** 交易号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 订单号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 活动类型：1拼团活动 */
    @Column(name = "type")
    private Integer type;

    /** 活动id */
    @Column(name = "activity_id")
    private String activityId;

    /** 活动名称 */
    @Column(name = "activity_name")
    private String activityName;

    /** 活动优惠金额 */
    @Column(name = "discount_amount")
    private BigDecimal discountAmount;

    /** 类型：0无类型 */
    @Column(name = "parent_type")
    private Integer parentType;

    /** 父级活动id：0 无父级活动 */
    @Column(name = "parent_activity_id")
    private String parentActivityId;

    /** 用户id */
    @Column(name = "user_id")
    private String userId;

    /** 用户来源 */
    @Column(name = "user_src")
    private String userSrc;

    /** 保留字段：0无状态 */
    @Column(name = "status")
    private Integer status;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Boxed Integer, so a missing type stays null; nothing here restricts it to the documented
     * code.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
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

    /**
     * The amount is stored as the same BigDecimal instance passed in. BigDecimal is immutable, so
     * sharing it cannot change it later, but its scale is whatever the caller supplied.
     */
    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Integer getParentType() {
        return parentType;
    }

    public void setParentType(Integer parentType) {
        this.parentType = parentType;
    }

    public String getParentActivityId() {
        return parentActivityId;
    }

    /**
     * A parent activity id of "0" is the documented no-parent marker, held as text. A null here is
     * a different value from "0" and is not converted to it.
     */
    public void setParentActivityId(String parentActivityId) {
        this.parentActivityId = parentActivityId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
