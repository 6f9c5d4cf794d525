/*
 * Maps a delivery record, table tr_delivery_record, onto a Java object and extends CubeBaseEo. The
 * record ties an order number to a delivery notice and holds the delivery time, the delivery
 * status as a string, and the number of units delivered so far. All fields use plain getters and
 * setters, with no checks.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>发货信息</p>
 */
@Table(name = "tr_delivery_record")
public class StdDeliveryRecordEo extends CubeBaseEo {

    /** 订单号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 发货通知单 */
    @Column(name = "delivery_notice_no")
    private String deliveryNoticeNo;

    /** 发货操作时间 */
    @Column(name = "delivery_time")
    private Date deliveryTime;

    /** 发货状态 */
    @Column(name = "delivery_status")
    private String deliveryStatus;

    /** 已发货数量 */
    @Column(name = "delivered_num")
    private Integer deliveredNum;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDeliveryNoticeNo() {
        return deliveryNoticeNo;
    }

    public void setDeliveryNoticeNo(String deliveryNoticeNo) {
        this.deliveryNoticeNo = deliveryNoticeNo;
    }

    /**
     * Returns the stored Date itself rather than a copy.
     */
    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * The status is free text; no allowed set is checked here.
     */
    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    /**
     * An Integer that is null when never set. Nothing here keeps it in step with the delivered
     * counts on delivery item lines, so callers that update one must update the other.
     */
    public Integer getDeliveredNum() {
        return deliveredNum;
    }

    public void setDeliveredNum(Integer deliveredNum) {
        this.deliveredNum = deliveredNum;
    }
}
