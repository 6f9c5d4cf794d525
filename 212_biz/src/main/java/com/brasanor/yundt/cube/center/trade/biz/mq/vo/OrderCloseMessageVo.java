/*
 * Carries the data of an order-close message: the order and payment trade numbers, the close time,
 * the tenant and instance ids and an app key. The five-argument constructor fills everything
 * except the app key, which only setAppKey supplies.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 订单关闭MQ消息对象
 */
public class OrderCloseMessageVo implements Serializable{
    /** 序列化Id */
    private static final long serialVersionUID = 4197007766860564687L;

    /** 订单交易号 */
    private String orderTradeNum;

    /** 支付交易号 */
    private String payTradeNum;

    /** 订单关闭时间 */
    private Date closeTime;

    private  Long tenantId;

    private  Long instanceId;

    private String appKey;


    public OrderCloseMessageVo() {
    }

    /**
     * Leaves appKey null, so a sender building the message this way must call setAppKey afterwards
     * to include it.
     */
    public OrderCloseMessageVo(String orderTradeNum, String payTradeNum, Date closeTime, Long tenantId,Long instanceId) {
        this.orderTradeNum = orderTradeNum;
        this.payTradeNum = payTradeNum;
        this.closeTime = closeTime;
        this.tenantId = tenantId;
        this.instanceId = instanceId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getOrderTradeNum() {
        return orderTradeNum;
    }

    public void setOrderTradeNum(String orderTradeNum) {
        this.orderTradeNum = orderTradeNum;
    }

    public String getPayTradeNum() {
        return payTradeNum;
    }

    public void setPayTradeNum(String payTradeNum) {
        this.payTradeNum = payTradeNum;
    }

    public Date getCloseTime() {
        return closeTime;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that mutable Date show up in
     * this message.
     */
    public void setCloseTime(Date closeTime) {
        this.closeTime = closeTime;
    }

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
}
