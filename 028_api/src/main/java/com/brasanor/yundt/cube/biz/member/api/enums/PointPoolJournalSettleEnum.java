/*
 * Holds two groups of point-pool settlement codes in one enum, each code with a Chinese label:
 * settlement parties (codes 1 and 2) and settlement kinds (codes 1 to 5).
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

/**
 *
 * 积分池积分结算
 **/
public enum PointPoolJournalSettleEnum {

    // 类型
    TYPE_PLATFORM(1, "平台结算"),
    TYPE_FRANCHISEE(2, "加盟商结算"),

    // 结算类型
    SETTLE_TYPE_NONE(1, "无"),
    SETTLE_TYPE_PAYMENT(2, "应付"),
    SETTLE_TYPE_RECEIPT(3, "应收"),
    SETTLE_TYPE_PURCHASE(4, "积分购买"),
    SETTLE_TYPE_EXCHANGE(5, "积分兑现"),

    ;

    private final Integer code;
    private final String description;

    /**
     * Compares only the integer, so codes 1 and 2 match a constant of either group; isContain(3)
     * is true, while isContain(6) and isContain(null) are false.
     */
    public static Boolean isContain(Integer code) {
        for (PointPoolJournalSettleEnum e : PointPoolJournalSettleEnum.values()) {
            if (e.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    PointPoolJournalSettleEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
