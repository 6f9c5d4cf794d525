/*
 * Maps role kinds to the integer codes stored for them: 1 for standard, 2 for custom.
 */
package com.brasanor.yundt.cube.center.user.biz.constant;

import java.util.EnumSet;

public enum RoleTypeEnum {
    /**
     * 普通角色
     */
    STANDARD(1),
    /**
     * 个人自定义角色
     */
    CUSTOM(2);

    private final int code;

    public int getCode() {
        return this.code;
    }

    RoleTypeEnum(int code) {
        this.code = code;
    }

    /**
     * A null code returns null without scanning. Otherwise the code is unboxed and compared, and
     * an unmatched value such as 3 also gives null.
     */
    public static RoleTypeEnum ofCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (RoleTypeEnum typeEnum : EnumSet.allOf(RoleTypeEnum.class)) {
            if (typeEnum.code == code) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Gives false for null instead of failing on unboxing. STANDARD.eqWithCode(1) is true.
     */
    public boolean eqWithCode(Integer code) {
        return code != null && this.code == code;
    }
}
