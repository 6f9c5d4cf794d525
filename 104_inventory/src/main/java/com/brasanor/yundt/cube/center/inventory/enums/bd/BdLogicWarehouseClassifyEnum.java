/*
 * Four logic warehouse classifications, each a lower-case code with a desc equal to the constant's
 * name. There is no lookup by code, so callers compare getCode() themselves.
 */
package com.brasanor.yundt.cube.center.inventory.enums.bd;

public enum BdLogicWarehouseClassifyEnum {
    JD("jd", "JD"),
    CAINIAO("cainiao", "CAINIAO"),
    STORE("store", "STORE"),
    MATERIAL_AFTER_SALE("material_after_sale", "MATERIAL_AFTER_SALE");

    private final String code;
    private final String desc;

    BdLogicWarehouseClassifyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
