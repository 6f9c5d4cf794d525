/*
 * Order for looking up a third-party identity: by openId, by unionId, or by both in either order,
 * keyed by codes 0 to 3, with fromCode for reverse lookup.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 查询类型 0:默认,先查询openId,再查询unionId; 1:只查询openId, 2:只查询unionId,3:先查询unionId,再查询openId
 */
public enum ThirdQueryType {
    DEFAULT(0),
    OPENID_ONLY(1),
    UNIONID_ONLY(2),
    UNIONID_FIRST(3);

    private final int code;

    ThirdQueryType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 按代码取查询类型, 未知代码返回null
     */
    public static ThirdQueryType fromCode(int code) {
        for (ThirdQueryType e : values()) {
            // The parameter is a primitive int, so a null Integer fails at the call site during
            // unboxing; an unknown code such as 4 returns null.
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
