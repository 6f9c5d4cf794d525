/*
 * Names the strategies for filling in an after-sale order's return warehouse: by shop, or from the
 * original order's delivery warehouse settings. Each code equals its constant's name.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

public enum DgAfterSaleOrderFillReturnInfoEnum {
    DEFAULT("DEFAULT", "默认按项目逻辑"),

    SHOP("SHOP", "根据店铺获取退货仓"),

    SALE_ORDER_DELIVERY_RETURN_WAREHOUSE("SALE_ORDER_DELIVERY_RETURN_WAREHOUSE","原订单发货仓设置的默认退货仓"),

    SALE_ORDER_DELIVERY_WAREHOUSE("SALE_ORDER_DELIVERY_WAREHOUSE","原单发货逻辑仓"),

    ;


    private final String code;
    /** 描述 */
    private final String desc;


    DgAfterSaleOrderFillReturnInfoEnum(String code, String desc) {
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
     * Any code that matches no constant, including null, resolves to DEFAULT, so callers always
     * get the default strategy rather than null.
     */
    public static DgAfterSaleOrderFillReturnInfoEnum enumOf(String code){
        for(DgAfterSaleOrderFillReturnInfoEnum typeEnum: DgAfterSaleOrderFillReturnInfoEnum.values()){
            if(typeEnum.getCode().equals(code)){
                return typeEnum;
            }
        }
        return DEFAULT;
    }


}
