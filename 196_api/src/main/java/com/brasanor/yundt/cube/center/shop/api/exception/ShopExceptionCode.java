package com.brasanor.yundt.cube.center.shop.api.exception;

/**
 * Error codes with their messages for the shop center.
 */
public enum ShopExceptionCode {

    SHOP_NOT_EXIST_DEFULT("20001", "店铺不存在");

    private final String code;
    private final String msg;

    ShopExceptionCode(String code, String msg) {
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
