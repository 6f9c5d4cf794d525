/*
 * Serializable value holding a promotion instance id, an item id and an item quantity. It is
 * filled either by the three-argument constructor or by the no-arg constructor plus the setters.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.mq.vo;

import java.io.Serializable;

import org.springframework.stereotype.Service;

@Service
public class StockMessage implements Serializable {

    private static final long serialVersionUID = -2367691190500434027L;

    /**
     * 促销实例ID
     */
    private long acInstanceId;

    /**
     * 商品ID
     */
    private long itemId;

    /**
     * 商品数量
     */
    private int itemNum;

    /**
     * Leaves both ids and the quantity at zero until the setters are called.
     */
    public StockMessage() {
    }

    /**
     * Stores the values as given with no range check, so a zero or negative quantity is kept.
     */
    public StockMessage(long acInstanceId, long itemId, int itemNum) {
        this.acInstanceId = acInstanceId;
        this.itemId = itemId;
        this.itemNum = itemNum;
    }

    public long getAcInstanceId() {
        return acInstanceId;
    }

    public void setAcInstanceId(long acInstanceId) {
        this.acInstanceId = acInstanceId;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * Prints every field, so the log line fully identifies the message.
     */
    @Override
    public String toString() {
        return "StockMessage{" +
                "acInstanceId=" + acInstanceId +
                ", itemId=" + itemId +
                ", itemNum=" + itemNum +
                '}';
    }
}
