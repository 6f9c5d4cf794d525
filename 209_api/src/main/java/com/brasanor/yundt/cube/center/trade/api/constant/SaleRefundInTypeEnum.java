/*
 * Names the two refund stock-in modes, temporary and verified, with a lenient lookup by code.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

public enum SaleRefundInTypeEnum {

    TEMP_IN("TEMP_IN","临时入库"),
    VERIFY_IN("VERIFY_IN","核实入库");

    private String code;
    private String desc;

    SaleRefundInTypeEnum(String code, String desc){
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
     * Null or unknown codes return null instead of throwing; the early null check only
     * short-circuits, since equals(null) would be false anyway.
     */
    public static SaleRefundInTypeEnum enumOf(String code){
        if (null == code) {
            return null;
        }
        for(SaleRefundInTypeEnum inTypeEnum : SaleRefundInTypeEnum.values()){
            if(inTypeEnum.getCode().equals(code)){
                return inTypeEnum;
            }
        }
        return null;
    }
}
