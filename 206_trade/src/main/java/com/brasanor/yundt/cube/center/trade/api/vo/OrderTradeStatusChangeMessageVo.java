/*
 * Carries a change of an order's trade status, scoped by tenant and instance ids, along with the
 * trade and order numbers and the activities the order joined. It extends BaseVo and only holds
 * values.
 */
package com.brasanor.yundt.cube.center.trade.api.vo;

import com.brasanor.vo.BaseVo;

import java.util.List;

/**
 * 订单交易状态变更消息
 */
public class OrderTradeStatusChangeMessageVo extends BaseVo {
    /** 租户id */
    private Long tenantId;

    /** 实例id */
    private Long instanceId;

    /** 交易号 */
    private String tradeNo;

    /** 订单号 */
    private String orderNo;

    /** 订单交易状态 */
    private String orderTradeStatus;

    /** 订单参与的活动id */
    private List<Long> joinedActivities;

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

    /**
     * orderTradeStatus is a free String with no enum here, so consumers compare it as text.
     */
    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    /**
     * Activity ids are Long values; nothing here removes duplicate ids or turns a null list into
     * an empty one.
     */
    public List<Long> getJoinedActivities() {
        return joinedActivities;
    }

    public void setJoinedActivities(List<Long> joinedActivities) {
        this.joinedActivities = joinedActivities;
    }
}
