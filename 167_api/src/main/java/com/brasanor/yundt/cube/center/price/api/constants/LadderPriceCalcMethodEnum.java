/*
 * Names the two ladder pricing methods, with Integer codes 1 and 2, and offers a lookup from code
 * to constant.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

import java.util.Objects;

/**
 * 阶梯价取价方式：1-按购买数量匹配一档阶梯价，2-按实际购买数量计算阶梯价。
 */
public enum LadderPriceCalcMethodEnum {

    QTY_ONE_LAADER(1, "按购买数量匹配一档阶梯价"),
    ACT_QTY_LAADER(2, "按实际购买数量计算阶梯价");

    private final Integer code;
    private final String desc;

    LadderPriceCalcMethodEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 按编码查找，未找到返回 null。
     */
    public static LadderPriceCalcMethodEnum getByCode(Integer code) {
        // Objects.equals compares Integer values rather than references, so a boxed 2 matches
        // ACT_QTY_LAADER. A null or unknown code returns null.
        for (LadderPriceCalcMethodEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }
}
