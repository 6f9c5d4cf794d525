package com.brasanor.yundt.cube.center.shop.api.enums;

/**
 * Kind of an audit application (ADD: 新增, UPDATE: 修改), stored by its code.
 */
public enum SellApplyTypeEnum {

    ADD("ADD", "新增"),
    UPDATE("UPDATE", "修改");

    private final String code;
    private final String desc;

    SellApplyTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String toCode() {
        return code;
    }
}
