/*
 * Pairs each account-center failure with a string code and a Chinese message. The 9901 codes cover
 * account state, the 9902 codes cover flows, reversals and refunds, and the 98 codes cover
 * parameters and internal errors. Callers read the pair through the two getters.
 */
package com.brasanor.yundt.cube.biz.account.api.exception;

public enum ErrorCodeEnum {
    
    ACCOUNT_ERROR("990101", "账户状态异常"),
    ACCOUNT_BALANCE_LOW("990102", "账户余额不足"),
    ACCOUNT_CARD_NO_ALREADY_EXIST("990103", "账户已绑定卡号"),
    ACCOUNT_DISCOURAGE_ERROR("990104", "账户折扣率错误"),

    ACCOUNT_FLOW_NOT_EXIST("990201", "账户流水不存在"),
    ACCOUNT_FLOW_ALREADY_EXIST("990202", "账户流水已存在"),
    ACCOUNT_REFUND_EXCEED("990203", "退回金额大于原单储值支付金额"),
    ACCOUNT_REFUND_FAILURE("990204", "退款失败"),
    ACCOUNT_PAY_REVERSE_ALREADY_EXIST("990205","支付流水已冲正"),
    ACCOUNT_PAY_REFUND_ALREADY_EXIST("990206","支付流水已退款"),

    IMPROPER_PARAMETER("980001", "参数不合法"),
    MISSING_PARAMETER("980002", "参数为空"),
    ILLEGAL_AMENDMENTS("980003","导入数量不合法"),
    INTERNAL_SYSTEM_ERROR("981000", "系统内部错误"),
    INTERNAL_STATUS_ACTIVE("980004","此账户未激活"),
    INTERNAL_STATUS_DISCOUNT("980005","折扣率超过上限"),
    SELECT_STATUS_DISCOUNT("980006","此账户状态无法被冻结/加挂"),
    /**
     * The message holds a %s placeholder, so it has to go through String.format with a detail
     * first, or the raw %s is shown.
     */
    EXPORT_ERROR("980007","导出异常:%s"),
    
	/**
	 * These two use four-digit codes, unlike the six-digit codes above, and cover sort and filter
	 * input parsing.
	 */
	SORT_INPUT_FAIL("5011", "sort的输入有误"),
	EXAMPLE_PARSE_FAIL("5012", "解析filter参数时出现错误");

    private final String errorCode;
    private final String errorMsg;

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
