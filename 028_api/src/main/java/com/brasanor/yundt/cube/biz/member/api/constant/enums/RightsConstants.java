/*
 * Named integer settings for rights: show and hide flags, setting-type and store-range bounds, and
 * shop relation types. Codes repeat across constants (SHOW and MAX_SETTING_TYPE are both 3, and
 * several are 1), so there is no lookup by code and a code alone does not identify a constant.
 */
package com.brasanor.yundt.cube.biz.member.api.constant.enums;

public enum RightsConstants{

    SHOW(3, "显示"),
    HIDE(4, "屏蔽"),
    SETTING_TYPE_REF_RULE(1, "引用规则"),
    MAX_SETTING_TYPE(3, "最大设置类型"),
    MINI_SETTING_TYPE(1, "最小设置类型"),
    MAX_STORE_RANGE(5, "最大店铺范围"),
    MINI_STORE_RANGE(1, "最小店铺范围"),
    SHOP_RELATIVE_TYPE_RIGHTS(1, "关联权益"),
    SHOP_RELATIVE_TYPE_RIGHTS_PACKAGE(2, "关联权益包")
    ;

    private int code;
    private String desc;

    RightsConstants(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
