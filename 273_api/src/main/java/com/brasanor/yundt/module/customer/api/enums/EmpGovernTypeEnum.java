/*
 * Names the three management types used in the import sheet: regions, blacklist and customers.
 */
package com.brasanor.yundt.module.customer.api.enums;

import java.util.Arrays;

/**
 * 人员管理类型（导入表格中按名称填写）
 */
public enum EmpGovernTypeEnum {
    AREA("管理区域"),
    BLA("管理黑名单"),
    CUS("管理客户");

    private final String name;

    EmpGovernTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Exact, case-sensitive match on the name; unknown text or null returns null.
     */
    public static EmpGovernTypeEnum fromName(String name) {
        return Arrays.stream(values()).filter(e -> e.name.equals(name)).findFirst().orElse(null);
    }
}
