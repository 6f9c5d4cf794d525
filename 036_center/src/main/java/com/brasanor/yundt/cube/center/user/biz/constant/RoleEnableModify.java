package com.brasanor.yundt.cube.center.user.biz.constant;

/**
 * Whether a role may be modified (the role's isEnableModify column).
 */
public enum RoleEnableModify {
    /**
     * 可修改
     */
    YES(1),
    /**
     * 不可修改
     */
    NO(0);

    private final Integer code;

    RoleEnableModify(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return this.code;
    }
}
