/*
 * Chooses how the return warehouse is filled in when a reverse order is created, with each option
 * keyed by a string code. enumOf maps a code to the first constant declared with it, and otherwise
 * returns DEFAULT.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.aftersale;

/**
 * 创建逆向单时填写退货仓信息类型
 */
public enum AfterSaleOrderFillReturnInfoEnum {
    /**
     *  默认填写
     * 信息逻辑：根据店铺获取退货仓
     */
    DEFAULT("SHOP", "根据店铺获取退货仓"),
    SHOP("SHOP", "根据店铺获取退货仓"),


    SALE_ORDER_DELIVERY_RETURN_WAREHOUSE("SALE_ORDER_DELIVERY_RETURN_WAREHOUSE", "原订单发货仓设置的默认退货仓"),

    /**
     * 信息逻辑：原单发货逻辑仓
     */
    SALE_ORDER_DELIVERY_WAREHOUSE("SALE_ORDER_DELIVERY_WAREHOUSE", "原单发货逻辑仓");

    private final String code;
    private final String desc;


    AfterSaleOrderFillReturnInfoEnum(String code, String desc) {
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
     * DEFAULT and SHOP share the code "SHOP", and DEFAULT is declared first. As a result,
     * enumOf("SHOP") returns DEFAULT, and this method never returns SHOP.
     */
    public static AfterSaleOrderFillReturnInfoEnum enumOf(String code) {
        for (AfterSaleOrderFillReturnInfoEnum typeEnum : AfterSaleOrderFillReturnInfoEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return DEFAULT;
    }
}
