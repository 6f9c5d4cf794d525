/*
 * Defines the fixed error codes the member services report, each constant pairing a six-digit
 * string code with a Chinese message that callers read through the two getters. Codes starting
 * 9901 cover account state, codes starting 9902 cover account flows, refunds and reversals, and
 * codes starting 98 cover parameter and system errors.
 */
package com.brasanor.yundt.cube.biz.member.api.common.exception;

/**
 * 错误码枚举类
 */
public enum ErrorCodeEnum {

    /**
     * 账户状态异常
     */
    ACCOUNT_ERROR("990101", "账户状态异常"),
    /**
     * 账户余额不足
     */
    ACCOUNT_BALANCE_LOW("990102","账户余额不足"),
    /**
     * 账户已绑定卡号
     */
    ACCOUNT_CARD_NO_ALREADY_EXIST("990103","账户已绑定卡号"),
    /**
     * 账户折扣率错误
     */
    ACCOUNT_DISCOURAGE_ERROR("990104","账户折扣率错误"),

    /**
     * 账户流水不存在
     */
    ACCOUNT_FLOW_NOT_EXIST("990201","账户流水不存在"),
    /**
     * 账户流水已存在
     */
    ACCOUNT_FLOW_ALREADY_EXIST("990202","账户流水已存在"),
    /**
     * 退回金额大于原单储值支付金额
     */
    ACCOUNT_REFUND_EXCEED("990203","退回金额大于原单储值支付金额"),
    /**
     * 退款失败
     */
    ACCOUNT_REFUND_FAILURE("990204","退款失败"),
    /**
     * 支付流水已冲正
     */
    ACCOUNT_PAY_REVERSE_ALREADY_EXIST("990205","支付流水已冲正"),
    /**
     * 支付流水已退款
     */
    ACCOUNT_PAY_REFUND_ALREADY_EXIST("990206","支付流水已退款"),

    /**
     * 参数错误
     */
    IMPROPER_PARAMETER("980001", "参数不合法"),
    /**
     * 参数为空
     */
    MISSING_PARAMETER("980002", "参数为空"),
    /**
     * 导入数量不合法
     */
    ILLEGAL_AMENDMENTS("980003", "导入数量不合法"),
    /**
     * 系统内部错误
     */
    INTERNAL_SYSTEM_ERROR("981000", "系统内部错误"),
    /**
     * 储值账户未激活
     */
    INTERNAL_STATUS_ACTIVE("980004", "此账户未激活"),
    /**
     * 折扣率过上限
     */
    INTERNAL_STATUS_DISCOUNT("980005", "折扣率超过上限"),
    /**
     * 储值账户状态有误
     */
    SELECT_STATUS_DISCOUNT("980006", "此账户状态无法被冻结/加挂");

    /**
     * Kept as a String so the digits stay exactly as written; compare codes with equals, not as
     * numbers.
     */
    private final String errorCode;
    private final String errorMsg;

    /**
     * Enum constructors run once per constant when the class loads, so both fields stay fixed for
     * the life of the program.
     */
    ErrorCodeEnum(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

}
