/*
 * Lists the reasons a delivery order can be cancelled, each with a stored type string and a
 * Chinese description, with NOT_CANCLE marking an order that is not cancelled.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

/**
 * 发货单取消枚举
 */
public enum DeliveryCancelTypeEnum {

    /**
     * Its type is "0" instead of its own name, as every other constant uses, so name() and
     * getType() differ only here.
     */
    NOT_CANCLE("0", "未取消"),
    MANUAL_SPILT_CANCEL("MANUAL_SPILT_CANCEL", "发货单手动拆分取消"),
    AUTO_SPILT_CANCEL("AUTO_SPILT_CANCEL", "发货单系统拆分取消"),
    MANUAL_MERGE_CANCEL("MANUAL_MERGE_CANCEL", "发货单手动合并取消"),
    AUTO_MERGE_CANCEL("AUTO_MERGE_CANCEL", "发货单系统合并取消"),
    BUYER_CANCEL("BUYER_CANCEL", "买家取消"),
    SELLER_CANCEL("SELLER_CANCEL", "卖家取消");

    private String type;
    private String desc;

    DeliveryCancelTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
