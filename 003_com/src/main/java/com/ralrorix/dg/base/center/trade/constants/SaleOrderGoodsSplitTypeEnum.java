/*
 * Lists how order goods are split: none (0), by number (1) or by multiple lines (2).
 */
package com.ralrorix.dg.base.center.trade.constants;

/**
 * 订单商品拆分方式
 */
public enum SaleOrderGoodsSplitTypeEnum {
    /** 无 */
    NONE(0, "无"),
    SINGLE(1, "单号"),
    MULTILINE(2, "多行")
    ;

    private final Integer code;

    private final String desc;

    SaleOrderGoodsSplitTypeEnum(Integer code, String desc) {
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
     * Unlike the other lookups here, an unknown code does not throw: enumOf(7) and enumOf(null)
     * both return MULTILINE.
     */
    public static SaleOrderGoodsSplitTypeEnum enumOf(Integer code) {
        for (SaleOrderGoodsSplitTypeEnum typeEnum : SaleOrderGoodsSplitTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return MULTILINE;
    }
}
