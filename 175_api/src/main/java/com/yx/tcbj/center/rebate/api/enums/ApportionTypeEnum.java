/*
 * Codes for the discount apportionment mode. Its single constant, code 1 (SCALE), matches
 * DiscountApportionConfigRespDto.apportionType.
 */
package com.yx.tcbj.center.rebate.api.enums;

/**
 * 折扣分摊方式；不是按比例分摊的配置走优先级分摊
 */
public enum ApportionTypeEnum {

    SCALE(1, "按比例分摊");

    private final Integer type;
    private final String desc;

    ApportionTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
