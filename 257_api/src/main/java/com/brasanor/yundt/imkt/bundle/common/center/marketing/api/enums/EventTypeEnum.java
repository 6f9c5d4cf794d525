/*
 * Lists the event categories, each with a numeric key from 0 through 9 and a Chinese display
 * label.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.enums;

import com.brasanor.cube.biz.commons.enums.IEnum;

public enum EventTypeEnum implements IEnum {

    BASICS(0, "基础事件"),
    LEVEL(1, "等级事件"),
    RIGHT(2, "权益事件"),
    POINT(3, "积分事件"),
    CARD(4, "卡事件"),
    COUPON(5, "券事件"),
    LABEL(6, "标签事件"),
    SERVICE_ALERT(7, "服务提醒事件"),
    REAL_TIME_TAG(8, "实时标签事件"),
    WECHAT(9,"微信事件");

    /**
     * The setters change the shared constant itself, so a new key or label is seen by every user
     * of that constant in the running JVM.
     */
    private int key;
    private String value;

    EventTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
