/*
 * Pairs each member-center error with a string code and a Chinese message, grouped by prefix:
 * E0004 for account state or balance, M0101 to M0105 for gift cards, M0001 to M0007 for
 * parameters, grades and members, and M1000 for internal errors.
 */
package com.brasanor.yundt.cube.biz.member.api.exception;

public enum ErrorCodeEnum {

    MEMBER_NOT_EXIST("E0004","会员中心判断账户状态异常或者剩余账户余额不足"),
    //////////////////////////////////礼品卡///////////////////////
    GIFT_CARD_ERROR("M0101","礼品卡状态异常"),
    GIFT_CARD_BALANCE_LOW("M0102","礼品卡余额不足"),
    GIFT_CARD_ACCOUNT_ERROR("M0103","会员礼品卡账户不存在"),
    GIFT_CARD_ACCOUNT_BALANCE_LOW("M0104","会员礼品卡账户余额不足"),
    GIFT_CARD_FLOW_NOT_EXIST("M0105","礼品卡账户流水不存在"),


    /////////////////////////////////通用/////////////////////////
    IMPROPER_PARAMETER("M0001","参数不合法"),
    MISSING_PARAMETER("M0002","参数为空"),
    ILLEGAL_AMENDMENTS("M0003","导入数量不合法"),
    INTERNAL_SYSTEM_ERROR("M1000","系统内部错误"),

    /////////////////////////////////等级/////////////////////////
    INTERNAL_STATUS_ACTIVE("M0004","此账户未激活"),
    INTERNAL_STATUS_DISCOUNT("M0005","折扣率超过上限"),

    /////////////////////////////////会员/////////////////////////
    SELECT_STATUS_DISCOUNT("M0006","此账户状态无法被冻结/加挂"),
    /**
     * The last constant has no trailing comma and the list is closed by the lone semicolon below,
     * so adding a constant after this one needs a comma here.
     */
    GROWTH_VALUE_ZERO("M0007","交易成长值必须大于零")

    ;

    ErrorCodeEnum(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    private final String errorCode;
    private final String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
