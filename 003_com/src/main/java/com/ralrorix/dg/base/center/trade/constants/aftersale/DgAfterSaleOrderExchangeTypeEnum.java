/*
 * Lists the service types of an after-sale order as numeric string codes with descriptions,
 * resolved through enumOf.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

/**
 * @describe 售后单服务类型
 */
public enum DgAfterSaleOrderExchangeTypeEnum {


    /**
     * 默认
     */
    DEFAULT("", ""),
    WX("1050", "维修"),
    YHDX("1051", "以换代修"),
    ZHBX("1052", "只换不修"),
    HH("1053", "换货"),
    XHHX("1054", "先换后退"),
    ZH("1055", "召回"),
    ZFHH("1056", "自发返货");
    ;

    private final String code;
    private final String desc;


    DgAfterSaleOrderExchangeTypeEnum(String code, String desc) {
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
     * Linear exact-match scan with String.equals; an unmatched or null code yields DEFAULT, so
     * "1053" gives HH and "1057" gives DEFAULT.
     */
    public static DgAfterSaleOrderExchangeTypeEnum enumOf(String code) {
        for (DgAfterSaleOrderExchangeTypeEnum typeEnum : DgAfterSaleOrderExchangeTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return DEFAULT;
    }

}
