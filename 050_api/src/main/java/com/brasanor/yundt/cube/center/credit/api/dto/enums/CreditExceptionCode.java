/*
 * Error codes for the credit service, each pairing a code string with a message.
 * CENTER_CODE_PREFIX holds a text prefix rather than a numbered error, and the numbered codes run
 * from 1000 to 1009.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.enums;

public enum CreditExceptionCode {
    // 前缀
    CENTER_CODE_PREFIX("credit-", "中心编码前缀"),
    // 系统异常
    SYSTEM_ERROR("1000", "系统异常，请稍后重试"),
    //内部调用参数传递为空
    CUSTOMER_CLEAR_OUT_PARAM("1001","参数不能为空"),
    //账户冻结可用余额不足
    INSUFFICIENT_BALANCE_ERROR("1002", "账户余额不足，请稍后重试"),
    FREEZE_RECORD_ERROR("1003","冻结中流水不存在，请稍后重试"),
    TRADE_ERROR("1004", "交易失败，请稍后重试"),
    ARCHIVES_NOT_EXIST("1005", "客户信用档案不存在，请稍后重试"),

    ACUSTOMER_NO_NOT_EMPTY("1006","客户编码不可为空"),

    ACCOUNT_ID_NOT_EMPTY("1007","信用账户id不可为空"),
    /**
     * Reuses code 1007, so a code alone cannot pick out one constant.
     */
    ACCOUNT_NOT_EMPTY("1007","信用账户查询查询条件为空"),

    ACCOUNT_CODE_NOT_EMPTY("1008","信用账号编码不可为空"),


    ACCOUNT_IDS_NOT_EMPTY("1009","信用账号ids不可为空");

    private final String code;
    private final String msg;

    CreditExceptionCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
