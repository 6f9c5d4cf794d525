/*
 * Lists two code generation strategies, each pairing a camel-case code with an upper-case
 * description; no lookup by code is provided.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.enums;

public enum GenerateCodeStrategyEnum {
    SHARED_CODE("sharedCode", "SHARED_CODE"),
    SHARE_GOODS_ORDER("shareGoodsOrder", "SHARE_GOODS_ORDER");

    private final String code;
    private final String desc;

    GenerateCodeStrategyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
