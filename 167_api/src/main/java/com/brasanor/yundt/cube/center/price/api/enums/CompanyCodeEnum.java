/*
 * Pairs each company code string with a price-system number and a description, and maps a
 * price-system number back to its company code. The setters change the shared enum constant
 * itself, so a change is seen by every caller in the same JVM.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

import java.util.Objects;

public enum  CompanyCodeEnum {

    DOMESTIC("1220", 1, "国内"),
    FOREIGN("1280", 2, "国外");

    private String code;
    private Integer priceSystem;
    private String desc;

    CompanyCodeEnum(String code, Integer priceSystem, String desc) {
        this.code = code;
        this.priceSystem = priceSystem;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getPriceSystem() {
        return priceSystem;
    }

    public void setPriceSystem(Integer priceSystem) {
        this.priceSystem = priceSystem;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Scans the constants in declaration order and returns the code of the first whose price
     * system equals the argument under Objects.equals; for example 2 gives "1280", while null or
     * an unlisted number gives null.
     */
    public static String transform(Integer priceSystem) {
        for (CompanyCodeEnum companyCodeEnum : CompanyCodeEnum.values()) {
            if (Objects.equals(companyCodeEnum.getPriceSystem(), priceSystem)) {
                return companyCodeEnum.getCode();
            }
        }
        return null;
    }
}
