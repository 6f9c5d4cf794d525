/*
 * Pairs each document or warehouse kind with a short code string and a description. The code is,
 * for example, FHTZ for a delivery notice, or the single letters L and P for logical and physical
 * warehouses.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum CsDocumentCodePrefixEnum {

    COMMON("COMMON", "普通"),
    FHTZ("FHTZ", "发货通知单"),
    CKTZ("CKTZ", "出库通知单"),
    CKJG("CKJG", "出库结果单"),
    FHJG("FHJG", "发货结果单"),
    SHTZ("SHTZ", "收货通知单"),
    RKTZ("RKTZ", "入库通知单"),
    /**
     * The constant is named RkJG but its code is RKJG, so getByCode("RKJG") finds it, while
     * valueOf needs the mixed-case name.
     */
    RkJG("RKJG", "入库结果单"),
    SHJG("SHJG", "收货结果单"),
    LOGIC_WAREHOUSE("L", "逻辑仓库"),
    PHYSICS_WAREHOUSE("P", "物理仓库"),
    ;

    private String code;
    private String desc;

    CsDocumentCodePrefixEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns null for blank input without scanning. Otherwise it returns the constant whose code
     * equals the argument exactly, or null, so "l" finds nothing while "L" yields LOGIC_WAREHOUSE.
     */
    public static CsDocumentCodePrefixEnum getByCode(String code){
        if (StringUtils.isBlank(code)){
            return null;
        }
        return Arrays.asList(CsDocumentCodePrefixEnum.values()).stream().filter(e -> e.getCode().equals(code)).findAny().orElse(null);
    }
}
