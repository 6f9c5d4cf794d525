/*
 * Names the business types used when a reverse order is turned into an after-sale order, keyed by
 * codes "1050" to "1056", with a DEFAULT whose code is empty.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.aftersale;

public enum AfterSaleOrderExchangeTypeEnum {
    /** 默认 */
    DEFAULT("", ""),

    /** 逆向转售后单各业务类型 */
    WX("1050", "维修"),
    YHDX("1051", "以换代修"),
    ZHBX("1052", "只换不修"),
    HH("1053", "换货"),
    XHHX("1054", "先换后退"),
    ZH("1055", "召回"),
    ZFHH("1056", "自发返货")
    ;

    private final String code;
    private final String desc;

    AfterSaleOrderExchangeTypeEnum(String code, String desc) {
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
     * Returns DEFAULT for null, for "" and for any code outside 1050 to 1056, such as "1057".
     */
    public static AfterSaleOrderExchangeTypeEnum enumOf(String code) {
        for (AfterSaleOrderExchangeTypeEnum typeEnum : AfterSaleOrderExchangeTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return DEFAULT;
    }
}
