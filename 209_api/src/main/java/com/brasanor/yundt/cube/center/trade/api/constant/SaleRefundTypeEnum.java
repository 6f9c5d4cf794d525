/*
 * Sale refund order types with their codes and labels. enumOf scans the constants in declaration
 * order and returns the first whose code equals the argument.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

/**
 * 销售退货单类型：NORMAL 常规退货、SPECIAL 特殊退货、BACK 回购退货
 */
public enum SaleRefundTypeEnum {

    NORMAL("NORMAL", "常规退货"),
    SPECIAL("SPECIAL", "特殊退货"),
    BACK("BACK", "回购退货");

    private final String code;

    private final String desc;

    SaleRefundTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 根据编码获取枚举，null 或未知编码返回null
     */
    public static SaleRefundTypeEnum enumOf(String code) {
        // The scan calls equals on each constant's code, never on the argument, so a null code
        // falls through to the null return without an exception.
        for (SaleRefundTypeEnum typeEnum : SaleRefundTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
