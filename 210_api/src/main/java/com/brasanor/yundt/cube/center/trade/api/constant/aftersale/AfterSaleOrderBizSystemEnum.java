/*
 * Identifies the source system of a reverse order by string code, and enumOf turns an incoming
 * code into a constant, falling back to DEFAULT.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.aftersale;

/**
 * <p>
 *     创建逆向单的来源系统
 * </p>
 */
public enum AfterSaleOrderBizSystemEnum {
    /** 其他 */
    DEFAULT("DEFAULT", "其他系统"),
    OA("OA", "OA系统"),
    USER_SERVICE("USER_SERVICE", "用服系统");

    private final String code;
    private final String desc;


    AfterSaleOrderBizSystemEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A linear scan over values(): a null or unmatched code such as "X" yields DEFAULT rather than
     * null, and so does "DEFAULT".
     */
    public static AfterSaleOrderBizSystemEnum enumOf(String code) {
        for (AfterSaleOrderBizSystemEnum typeEnum : AfterSaleOrderBizSystemEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return DEFAULT;
    }
}
