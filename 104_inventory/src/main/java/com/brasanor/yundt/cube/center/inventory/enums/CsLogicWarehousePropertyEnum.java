/*
 * Lists logic-warehouse properties from three separate groupings (goods type, owner and nature) in
 * one enum, each with a string code and a Chinese description. getByCode turns a stored code back
 * into its constant.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 *  CsLogicWarehousePropertyEnum 逻辑仓属性
 *  逻辑仓属性（商品类型）：产成品、半成品、专柜、第三方、促销物料
 *  逻辑仓属性（货主）：自有、寄售、门店、海外第三方、国内第三方
 *  逻辑仓性质：理赔
 * </p>
 *
 */
public enum CsLogicWarehousePropertyEnum {

    FINISHED_PRODUCT("finished_product", "产成品"),
    SEMI_FINISHED_PRODUCT("semi_finished_product", "半成品"),
    SHOPPE("shoppe", "专柜"),
    THIRD_PARTY("third_party", "第三方"),
    PROMOTIONP_BORING("promotionp_boring", "促销物料"),

    /**
     * Owner codes are the digit strings "1" to "5", unlike the word codes of the other groups, so
     * getByCode("1") yields THEIR_OWN.
     */
    THEIR_OWN("1", "自有"),
    CONSIGNMENT_SALES("2", "寄售"),
    SHOP("3", "门店"),
    OVERSEAS_THIRD_PARTY("4", "海外第三方"),
    DOMESTIC_THIRD_PARTY("5", "国内第三方"),

    CLAIM_SETTLEMENT("claim_settlement", "理赔");

    private String code;
    private String desc;

    CsLogicWarehousePropertyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * The setter mutates the shared constant, so every caller and getByCode see the new code.
     */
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
     * Blank input returns null before the scan.
     */
    public static CsLogicWarehousePropertyEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }

        // All codes here are distinct, so at most one constant matches. The comparison is
        // case-sensitive, so "Shoppe" finds nothing.
        return Arrays.asList(CsLogicWarehousePropertyEnum.values()).stream().filter(e -> e.getCode().equals(code)).findAny().orElse(null);
    }
}
