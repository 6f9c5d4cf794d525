/*
 * Four channels a payment setting can apply to, each with a code equal to its constant name and a
 * label; the code accessor is code(), not getCode.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.tob;

/**
 * 支付方式配置的使用渠道
 */
public enum PayConfigUseChannelEnum {
    PC("PC", "PC端"),
    H5("H5", "H5端"),
    APP("APP", "APP端"),
    MINI_PROGRAM("MINI_PROGRAM", "小程序");

    private String code;

    private String desc;

    PayConfigUseChannelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String code() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 按编码取使用渠道，未知编码返回null
     */
    public static PayConfigUseChannelEnum toUseChannelEnum(String code) {
        for (PayConfigUseChannelEnum value : values()) {
            // A null code matches no constant and yields null, since equals is called on the
            // constant's code; MINI_PROGRAM returns that constant.
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
