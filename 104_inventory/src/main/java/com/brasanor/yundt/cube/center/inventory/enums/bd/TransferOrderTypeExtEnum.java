/*
 * Lists the transfer-order kinds with integer codes 1 to 9 and their descriptions, and builds a
 * code-to-description map once at class initialisation for getDescByType and getTypeMap.
 */
package com.brasanor.yundt.cube.center.inventory.enums.bd;

import java.util.HashMap;
import java.util.Map;

public enum TransferOrderTypeExtEnum {
    PHYSICAL(1, "实物调拨"),
    CONSIGNMENT_SALES(2, "寄售调拨"),
    MATERIAL_TRANSFORM(3, "物料转换"),
    SHOP_SALE(4,"店售仓发"),
    CHANNEL_IN_LOAN(5, "渠道借货"),
    MOVE(6, "库位移动"),
    SHOP_ENQUIRY(7, "门店要货"),
    POS_SPECIAL_TRANS(8, "横调"),
    POS_SHOP_RETURN(9, "门店退货");

    private Integer type;
    private String desc;
    private static final Map<Integer, String> TYPE_MAP = new HashMap<>();

    static {
        for (TransferOrderTypeExtEnum olt : TransferOrderTypeExtEnum.values()){
            TYPE_MAP.put(olt.getType(), olt.getDesc());
        }
    }

    private TransferOrderTypeExtEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public static String getDescByType(Integer type) {
        return TYPE_MAP.get(type);
    }

    /**
     * Returns the backing HashMap itself, so a caller's put or remove changes what getDescByType
     * returns for every other caller.
     */
    public static Map<Integer, String> getTypeMap() {
        return TYPE_MAP;
    }

    public Integer getType() {
        return type;
    }
    /**
     * The map is never rebuilt, so changes made through these setters do not reach getDescByType
     * or getTypeMap.
     */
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
