/*
 * Pairs seller error codes, strings in the 21xxx range, with Chinese messages: 21001 marks a
 * duplicate name and 21002 an empty one.
 */
package com.brasanor.yundt.cube.center.shop.api.exception;

/**
 * Error codes with their messages for sellers.
 */
public enum SellerExceptionCode {

    SELLER_NAME_ISEXIST("21001", "商家名称已存在"),
    SELLER_NAME_CAN_NOT_BE_EMPTY("21002", "商家名称不能为空");

    private final String code;
    private final String msg;

    SellerExceptionCode(String code, String msg) {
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
