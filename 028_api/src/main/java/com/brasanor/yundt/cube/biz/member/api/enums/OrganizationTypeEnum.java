/*
 * Maps the organisation type codes 0, 1 and 2 to their display names.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

public enum OrganizationTypeEnum {
    ORGANIZATION("0", "组织机构"),
    OFF_LINE("1", "线下店铺"),
    ON_LINE("2", "线上店铺");

    private final String code;
    private final String name;

    OrganizationTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the name rather than the constant. When the code is null or unknown it returns an
     * empty string instead of null, so callers cannot detect a missing code with a null check.
     */
    public static String queryByCode(String code) {
        for (OrganizationTypeEnum organizationTypeEnum : OrganizationTypeEnum.values()) {
            if (organizationTypeEnum.getCode().equals(code)) {
                return organizationTypeEnum.getName();
            }
        }
        return "";
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
