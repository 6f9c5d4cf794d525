/*
 * Names the two organization kinds, each with a code and a Chinese label. The business code is
 * taken from OrgUserConstants.ORG_TYPE_BUSINESS, so both places stay in step, while the store code
 * is a literal.
 */
package com.brasanor.yundt.cube.center.user.api.constants;

/**
 * 组织类型：业务组织、线下门店组织
 */
public enum OrgType {

    ORG(OrgUserConstants.ORG_TYPE_BUSINESS, "业务组织"),
    UNDERLINE("underline", "线下门店");

    private final String code;
    private final String name;

    OrgType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
