/*
 * Lists the statuses of a transfer order, codes 0–5, each with a description. STATUS_MAP is filled
 * once from values() when the class loads, and getStatusMap exposes it. getDescByStatus scans the
 * constants directly instead of reading that map.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.HashMap;
import java.util.Map;

/*** 调拨单状态枚举类
 */
public enum TransferOrderStatusExtEnum {

    /**
     * 待审核
     */
    WAIT_AUDIT(0, "待审核"),
    /**
     * 待入库
     */
    WAIT_STOCK(1, "待入库"),
    /**
     * 待出库
     */
    WAIT_DELIVERY(2, "待出库"),
    /**
     * 已完成
     */
    FINISH(3, "已完成"),
    /**
     * 已取消
     */
    CANCEL(4, "已取消"),

    /**
     * 已关闭
     */
    CLOSE(5, "已关闭"),
    ;

    private Integer type;

    private String desc;

    private static final Map<Integer, String> STATUS_MAP;

    static {
        STATUS_MAP = new HashMap<>();
        for (TransferOrderStatusExtEnum e : values()) {
            STATUS_MAP.put(e.getType(), e.getDesc());
        }
    }

    TransferOrderStatusExtEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Compares with Integer.equals on each constant, so a null status and an unknown code such as
     * 6 both return null.
     */
    public static String getDescByStatus(Integer status) {
        for (TransferOrderStatusExtEnum enu : values()) {
            if (enu.getType().equals(status)) {
                return enu.getDesc();
            }
        }
        return null;
    }

    /**
     * Returns the static HashMap itself, so a caller's additions or removals are seen by every
     * later caller. A setDesc made after class load does not reach this map.
     */
    public static Map<Integer, String> getStatusMap() {
        return STATUS_MAP;
    }


    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
