/*
 * Enumerates the point-pool journal types, each pairing a fixed integer code from 1 to 10 with a
 * Chinese label; isContain checks a raw integer against these codes.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

/**
 *
 * 积分池类型
 **/
public enum PointPoolJournalEnum {

    TYPE_MEMBER_COST(1, "会员消费"),
    TYPE_MEMBER_EXCHANGE(2, "会员券使用"),
    TYPE_POINT_PURCHASE(3, "积分购买"),
    TYPE_POINT_EXCHANGE(4, "积分兑现"),
    TYPE_MEMBER_RETURN_GOODS_GIVE(5, "会员退货返积分"),
    TYPE_OVERDUE_RECOVERY(6, "过期积分回收"),
    TYPE_MEMBER_RIGHTS_CLEAR(7, "权益清零回收"),
    TYPE_MEMBER_COUPON_EXPIRE(8, "会员券过期"),
    POINT_SETTLEMENT(9, "结算流水"),
    POINT_RETURN_COUPON(10, "退货返券"),
    ;

    private final Integer code;
    private final String description;

    /**
     * Scans every constant in declaration order. A null argument never matches because
     * Integer.equals(null) is false, so both isContain(null) and isContain(11) return false.
     */
    public static Boolean isContain(Integer code) {
        for (PointPoolJournalEnum e : PointPoolJournalEnum.values()) {
            if (e.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    PointPoolJournalEnum(Integer code, String description) {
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
