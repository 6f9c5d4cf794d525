/*
 * Carries one stock change for an item or gift in an activity: activity id, item id, item type, a
 * quantity and a per-message serial, plus an optional shop id. The four-argument constructor fills
 * the core fields and draws a fresh random serial. The no-arg constructor and the setters let a
 * receiver rebuild the message field by field.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.mq.vo;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;

import java.io.Serializable;
import java.util.UUID;

public class ItemStockMsg implements Serializable {

    private static final long serialVersionUID = -3621593004521576828L;

    /**
     * 活动id
     */
    private long acId;

    /**
     * 活动商品或者活动赠品
     */
    private long id;

    /**
     * 商品类型
     */
    private ActivityItemTypeEnum type;

    /**
     * 数量
     */
    private int num;

    /**
     * 唯一序号
     */
    private String serial;

    /**
     * 店铺ID
     */
    private Long shopId;

    public ItemStockMsg() {

    }

    /**
     * Each call makes a new random UUID, so two messages built with identical arguments still
     * carry different serials; shopId stays null until setShopId is called.
     */
    public ItemStockMsg(long acId, long id, ActivityItemTypeEnum type, int num) {
        this.acId = acId;
        this.id = id;
        this.type = type;
        this.num = num;
        this.serial = UUID.randomUUID().toString();
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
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

    /**
     * Prints only activity id, item id, type and quantity; serial and shopId are left out.
     */
    @Override
    public String toString() {
        return "ItemStockMsg{" +
                "acId=" + acId +
                ", id=" + id +
                ", type=" + type +
                ", num=" + num +
                '}';
    }
}
