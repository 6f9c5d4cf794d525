/*
 * Warehouse sub-types, each carrying its own code, a parent code and a name, plus a filter that
 * gathers every sub-type belonging to one parent code.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

import java.util.ArrayList;
import java.util.List;

public enum WarehouseSubTypeEnum {
    LOGICAL_SHOP_WAREHOUSE(1, 1, "LOGICAL_SHOP_WAREHOUSE"),
    CHANNEL_OMS_WAREHOUSE(2, 2, "CHANNEL_OMS_WAREHOUSE"),
    CHANNEL_THIRD_PARTY_MINIAPP_WAREHOUSE(3, 3, "CHANNEL_THIRD_PARTY_MINIAPP_WAREHOUSE"),
    PHYSICAL_SHOP_WAREHOUSE(4, 4, "PHYSICAL_SHOP_WAREHOUSE");

    private final Integer code;
    /**
     * In each constant the parent code equals the code, so any parent code from 1 to 4 selects
     * exactly one sub-type.
     */
    private final Integer parentCode;
    private final String name;

    WarehouseSubTypeEnum(Integer code, Integer parentCode, String name) {
        this.code = code;
        this.parentCode = parentCode;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getParentCode() {
        return parentCode;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new mutable list in declaration order; null or an unmatched parent code gives an
     * empty list, while 2 gives only CHANNEL_OMS_WAREHOUSE.
     */
    public static List<WarehouseSubTypeEnum> getSubListByParentCode(Integer parentCode) {
        List<WarehouseSubTypeEnum> list = new ArrayList<>();
        for (WarehouseSubTypeEnum e : values()) {
            if (e.parentCode.equals(parentCode)) {
                list.add(e);
            }
        }
        return list;
    }
}
