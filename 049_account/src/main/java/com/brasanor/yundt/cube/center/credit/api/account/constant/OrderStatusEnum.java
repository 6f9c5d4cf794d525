/*
 * Names the three bill repayment states by integer codes 1 to 3; getByCode scans the constants and
 * returns null for an unknown code.
 */
package com.brasanor.yundt.cube.center.credit.api.account.constant;

/**
 * 账单回款状态（码同 OrderStatusConstant）
 */
public enum OrderStatusEnum {
    NON_PAYMENT(1, "未回款"),
    PART_PAYMENT(2, "部分回款"),
    ACCOUNT_PAID(3, "已回款");

    private final Integer code;

    private final String desc;

    OrderStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static OrderStatusEnum getByCode(Integer code) {
        for (OrderStatusEnum e : values()) {
            // Comparing from the constant's side means a null argument just fails to match and
            // yields null.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
