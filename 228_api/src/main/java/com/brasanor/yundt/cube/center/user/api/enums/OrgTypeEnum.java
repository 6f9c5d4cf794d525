/*
 * Organisation type codes, 0 for company and 1 for department, with a comparison that tolerates a
 * boxed null.
 */
package com.brasanor.yundt.cube.center.user.api.enums;

/**
 * 组织类型
 */
public enum OrgTypeEnum {

    COMPANY(0, "公司"),
    DEPARTMENT(1, "部门");

    private final int key;

    private final String desc;

    OrgTypeEnum(int key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public int getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * null不相等, 否则按int值比较
     */
    public boolean isEqual(Integer type) {
        // After the null check, == unboxes and compares ints. For example, COMPANY.isEqual(0) is
        // true and DEPARTMENT.isEqual(0) is false.
        return type != null && type == key;
    }
}
