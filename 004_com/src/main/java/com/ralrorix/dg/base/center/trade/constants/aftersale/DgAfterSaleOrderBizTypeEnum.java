/*
 * Maps business type code strings for after-sale and ordinary orders to enum constants, each
 * carrying a code and a Chinese description, with enumOf as the only lookup.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

public enum DgAfterSaleOrderBizTypeEnum {
    DEFAULT("",""),
    A2A("31003", "A换A"),
    A2B("31004", "A换B"),
    WX("31031", "维修"),
    PTDD("21001", "普通订单")
    ;

    private final String code;
    private final String desc;

    DgAfterSaleOrderBizTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * Scans the constants in declaration order; a null or unmatched code returns DEFAULT instead
     * of throwing, so callers must test for DEFAULT themselves.
     */
    public static DgAfterSaleOrderBizTypeEnum enumOf(String code) {
        for (DgAfterSaleOrderBizTypeEnum orderType : DgAfterSaleOrderBizTypeEnum.values()) {
            if (orderType.getCode().equals(code)) {
                return orderType;
            }
        }
        return DEFAULT;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
