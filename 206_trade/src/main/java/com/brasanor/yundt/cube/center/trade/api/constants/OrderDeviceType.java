/*
 * Lists the client channels an order can be placed from, each with a code and a display
 * description.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public enum OrderDeviceType {

    /**
     * APP端
     */
    APP("APP", "app端"),
    /**
     * PC端
     */
    PC("PC", "PC端"),
    /**
     * 微信端
     */
    WX("WX", "微信端"),
    /**
     * 奇门
     */
    CHIMEN("CHIMEN", "奇门"),
    /**
     * 门店POS端
     */
    DRP("DRP", "门店POS"),

    ;
    private final String code;
    private final String desc;

    /**
     * Each code equals its constant name, for example "WX" for WX, so
     * OrderDeviceType.valueOf(code) resolves a stored code to the same constant.
     */
    private OrderDeviceType(String val, String desc) {
        this.code = val;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
