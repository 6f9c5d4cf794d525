/*
 * Codes are strings running from 12001 to 12009 in declaration order, each paired with a Chinese
 * message; callers read them through getCode and getMsg.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception;

/**
 * Business error codes and messages of the promotion center's items, presents and installments.
 */
public enum ProBizExceptionCodeEnum {

    INSTALLMENT_REPEAT("12001", "分期活动已存在"),
    ITEM_CODE_EMPTY("12002", "商品编码不能为空"),
    ITEM_CODE_ID("12003", "商品编码与商品ID不一致"),
    ITEM_CODE_REPEAT("12004", "商品编码重复"),
    ITEM_NOT_EXIST("12005", "商品不存在"),
    ITEM_STORAGE_NOT_ENOUGH("12006", "商品库存不足"),
    PRESENT_NAME_REPEAT("12007", "赠品名称重复"),
    PRESENT_RECORD_NOT_EXIST("12008", "赠品记录不存在"),
    PRESENT_REFER("12009", "赠品已被引用");

    /**
     * Final and set once in the constructor, so a constant's code and message never change.
     */
    private final String code;
    private final String msg;

    ProBizExceptionCodeEnum(String code, String msg) {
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
