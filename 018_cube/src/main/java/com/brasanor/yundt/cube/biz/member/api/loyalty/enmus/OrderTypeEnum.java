/*
 * Lists the two order types, outbound (1) and return (2), and checks whether a code belongs to
 * them.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.enmus;

/**
 * 订单类型枚举
 **/
public enum OrderTypeEnum {
    OUT_OF_ORDER(1,"出库订单"),//出库订单
    RETURN_ORDER(2,"退货订单");//退货订单
    private final Integer code;

    private final String description;

    /**
     * Returns true only for codes 1 and 2; null or any other value returns false.
     */
    public static Boolean isContain(Integer code){
        for (OrderTypeEnum orderTypeEnum : OrderTypeEnum.values()){
            if (orderTypeEnum.getCode().equals(code)){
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
