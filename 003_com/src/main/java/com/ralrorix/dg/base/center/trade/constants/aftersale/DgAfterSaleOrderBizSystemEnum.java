/*
 * Names the system an after-sale order came from, keyed by a string code equal to the constant
 * name.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

/**
 * @describe 来源系统
 */
public enum DgAfterSaleOrderBizSystemEnum {


    /**
     * 默认
     */

    DEFAULT("DEFAULT","其他系统"),
    OA("OA","OA系统"),

    USER_SERVICE("USER_SERVICE","用服系统")
    ;

    private final String code;
    private final String desc;


    DgAfterSaleOrderBizSystemEnum(String code, String desc) {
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
     * Scans constants in declaration order with String.equals, so an unknown or null code falls
     * back to DEFAULT instead of failing; "OA" gives OA, while "oa" gives DEFAULT.
     */
    public static DgAfterSaleOrderBizSystemEnum enumOf(String code){
        for(DgAfterSaleOrderBizSystemEnum typeEnum:DgAfterSaleOrderBizSystemEnum.values()){
            if(typeEnum.getCode().equals(code)){
                return typeEnum;
            }
        }
        return DEFAULT;
    }

}
