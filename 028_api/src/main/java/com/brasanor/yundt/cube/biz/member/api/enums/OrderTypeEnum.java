/*
 * Lists order kinds by integer code, and isContain checks whether a code belongs to one of them.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

public enum OrderTypeEnum {
    OUT_OF_ORDER(1,"出库订单"),
    RETURN_ORDER(2,"退货订单");

    private final Integer code;
    private final String description;

    /**
     * Returns true only for codes 1 and 2. A null code gives false, because equals on a stored
     * code returns false for null.
     */
    public static Boolean isContain(Integer code){
        for(OrderTypeEnum orderTypeEnum : OrderTypeEnum.values()){
            if(orderTypeEnum.getCode().equals(code)){
                return true;
            }
        }
        return false;
    }


    OrderTypeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
