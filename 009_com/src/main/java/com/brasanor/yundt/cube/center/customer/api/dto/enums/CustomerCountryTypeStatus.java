/*
 * Maps a customer-country type number to a company code, and only type 1 (domestic) has an entry.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * 客户国家(1:国内 2:海外) 与公司代码的对应
 */
public enum CustomerCountryTypeStatus {

    DOMESTIC(1, "1220");

    private Integer type;

    private String companyCode;

    CustomerCountryTypeStatus(Integer type, String companyCode) {
        this.type = type;
        this.companyCode = companyCode;
    }

    /**
     * 客户国家对应的公司代码，没有对应时为 null
     */
    public static String get(Integer type) {
        // Scans the constants in order: type 1 returns "1220", while 2 or null matches nothing and
        // returns null.
        for (CustomerCountryTypeStatus value : values()) {
            if (value.type.equals(type)) {
                return value.companyCode;
            }
        }
        return null;
    }
}
