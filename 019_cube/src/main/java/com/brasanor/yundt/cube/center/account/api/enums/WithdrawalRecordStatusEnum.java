/*
 * Maps withdrawal record states to integer codes 1 to 5 with Chinese labels, read through getCode
 * and getDesc; no method here turns a code back into a constant.
 */
package com.brasanor.yundt.cube.center.account.api.enums;

/**
 * <p>Description: 提现记录状态枚举类</p>
 *
 */
public enum WithdrawalRecordStatusEnum {
    // 交易状态（1待提现 2冻结 3提现失败 4提现成功,扣款失败 5提现成功,扣款成功）
    STATUS_WAIT(1, "待提现"),

    STATUS_FROZEN(2, "冻结金额"),

    STATUS_FAIL(3, "提现失败"),

    STATUS_HALF_SUCCESS(4, "提现成功,扣款失败"),

    STATUS_SUCCESS(5, "提现成功,扣款成功");

    WithdrawalRecordStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * These fields are set only by the constructor and have no setters, so each constant's code
     * and description stay fixed.
     */
    private Integer code;
    private String desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
