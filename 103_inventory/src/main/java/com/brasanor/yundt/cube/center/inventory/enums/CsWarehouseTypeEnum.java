/*
 * Warehouse types tcbj_c, product_warehouse and return_warehouse, each a lowercase code with an
 * uppercase description; there is no lookup, so callers match getCode() directly.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsWarehouseTypeEnum {
    TCBJ_C("tcbj_c", "TCBJ_C"),
    PRODUCT_WAREHOUSE("product_warehouse", "PRODUCT_WAREHOUSE"),
    RETURN_WAREHOUSE("return_warehouse", "RETURN_WAREHOUSE");

    private final String code;
    private final String desc;

    CsWarehouseTypeEnum(String code, String desc) {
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
