/*
 * Carries a holder type and holder code as a plain pair. Nothing validates them, so either may be
 * null.
 */
package com.brasanor.yundt.cube.center.func.dao.vo;

/**
 * The holder whose property permissions are looked up.
 */
public class ApiPermissionVo {

    private Integer holderType;

    private String holderCode;

    public Integer getHolderType() {
        return holderType;
    }

    public void setHolderType(Integer holderType) {
        this.holderType = holderType;
    }

    public String getHolderCode() {
        return holderCode;
    }

    public void setHolderCode(String holderCode) {
        this.holderCode = holderCode;
    }
}
