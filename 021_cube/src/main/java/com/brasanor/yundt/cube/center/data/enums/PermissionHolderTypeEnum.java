/*
 * Maps each kind of permission holder to a stored integer and a description. To turn a stored
 * integer back into a constant, scan values() and compare getValue() with equals, since the value
 * is a boxed Integer.
 */
package com.brasanor.yundt.cube.center.data.enums;

/**
 * 权限持有者类型[0:业务空间、1:业务身份、2:应用（多个实例对应一个应用）]
 */
public enum PermissionHolderTypeEnum {

    BUSINESS_SPACE(0, "业务空间"),
    BUSINESS_ID(1, "业务身份"),
    APPLICATION(2, "应用");

    private final Integer value;
    private final String desc;

    PermissionHolderTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
