/*
 * Serializable value object carrying a stock quantity for one item in an activity, identified by
 * activity id, item id and item type. The four-argument constructor stamps a random UUID serial.
 * The no-argument constructor leaves every field at its default until setters fill it.
 */
package com.brasanor.yundt.cube.center.marketing.biz.activity.mq.vo;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;

import java.io.Serializable;
import java.util.UUID;

public class ItemStockMsg implements Serializable {
    private static final long serialVersionUID = -3621593004521576828L;

    private long acId;

    private long id;

    private ActivityItemTypeEnum type;

    private int num;

    private String serial;

    /**
     * Leaves serial null and the numeric fields at zero.
     */
    public ItemStockMsg() {
    }

    public ItemStockMsg(long acId, long id, ActivityItemTypeEnum type, int num) {
        this.acId = acId;
        this.id = id;
        this.type = type;
        this.num = num;
        // A random UUID gives each message built this way its own serial string.
        this.serial = UUID.randomUUID().toString();
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public long getAcId() {
        return acId;
    }

    public void setAcId(long acId) {
        this.acId = acId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ActivityItemTypeEnum getType() {
        return type;
    }

    public void setType(ActivityItemTypeEnum type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public String toString() {
        // Serial is left out of this text.
        return "ItemStockMsg{" +
                "acId=" + acId +
                ", id=" + id +
                ", type=" + type +
                ", num=" + num +
                '}';
    }
}
