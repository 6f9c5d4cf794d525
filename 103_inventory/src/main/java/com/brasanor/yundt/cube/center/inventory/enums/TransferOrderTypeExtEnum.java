/*
 * Lists transfer order types, codes 1–9, each with a description. The static block copies every
 * code and description into TYPE_MAP when the class loads. Both static methods read only that map.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.HashMap;
import java.util.Map;

/*** 调拨单类型枚举类
 */
public enum TransferOrderTypeExtEnum {

    /**
     * 实物调拨
     */
    PHYSICAL(1, "实物调拨"),

    /**
     * 寄售调拨
     */
    CONSIGNMENT_SALES(2, "寄售调拨"),

    /**
     * 物料转换
     */
    MATERIAL_TRANSFORM(3, "物料转换"),

    SHOP_SALE(4,"店销仓发"),
    CHANNEL_IN_LOAN(5, "渠道借货"),
    MOVE(6,"库位移动"),
    SHOP_ENQUIRY(7,"门店要货"),
    POS_SPECIAL_TRANS(8, "横调"),
    POS_SHOP_RETURN(9, "门店退货"),
    ;

    private Integer type;

    private String desc;

    private static final Map<Integer,String> TYPE_MAP;

    static {
        TYPE_MAP = new HashMap<>();
        for (TransferOrderTypeExtEnum e : values()) {
            TYPE_MAP.put(e.getType(), e.getDesc());
        }
    }

    TransferOrderTypeExtEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * A map lookup, so null, 0 or any code outside 1–9 returns null. A later setDesc is not
     * reflected.
     */
    public static String getDescByType(Integer type) {
        return TYPE_MAP.get(type);
    }

    /**
     * Returns the shared map itself rather than a copy, so changes made through it affect every
     * caller.
     */
    public static Map<Integer, String> getTypeMap() {
        return TYPE_MAP;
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
