/*
 * Two logistics company codes whose strings equal their constant names, so valueOf on a stored
 * code finds the constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 物流公司编码
 */
public enum ShippingCompanyEnum {

    SF("SF"),
    JD("JD");

    private final String code;

    ShippingCompanyEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
