/*
 * Third-party source types, with the single constant ENTERPRISE_WECHAT whose type code is 1.
 */
package com.brasanor.yundt.cube.center.user.api.enums;

/**
 * 第三方类型
 */
public enum ThirdTypeEnum {

    ENTERPRISE_WECHAT(1, "企业微信");

    private Integer type;

    private String desc;

    ThirdTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns the boxed code, so compare it with Objects.equals when the other side may be null.
     */
    public Integer getType() {
        return this.type;
    }

    public String getDesc() {
        return this.desc;
    }
}
