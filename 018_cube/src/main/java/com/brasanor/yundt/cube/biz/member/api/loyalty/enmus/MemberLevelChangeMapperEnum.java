/*
 * Maps level-change type codes to a description and a handler name, found by code through a linear
 * scan. Codes 1 and 2 use the same numbers as OrderTypeEnum.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.enmus;

/**
 * 会员等级变更类型与处理bean映射枚举
 **/
public enum MemberLevelChangeMapperEnum {

    OUT_OF_ORDER(1,"出库订单","consumptionUpgrade"),//出库订单
    RETURN_ORDER(2,"退货订单","returnDegradation"),//退货订单
    LEVEL_EXPIRE(3,"等级到期","dgradationDue"),//等级到期
    CLASSFICATION_EXPIRES(4,"保级到期","relegationExpire");//保级到期
    private final Integer code;

    private final String description;

    private final String beanName;

    /**
     * Returns the handler name of the first constant whose code equals the argument, so 2 gives
     * "returnDegradation". An unknown code such as 5, or null, gives null.
     */
    public static String getBeanName(Integer code){
        for (MemberLevelChangeMapperEnum memberFreezeLoseEnum : MemberLevelChangeMapperEnum.values()){
            if (memberFreezeLoseEnum.getCode().equals(code)){
                return memberFreezeLoseEnum.beanName;
            }
        }
        return null;
    }

    MemberLevelChangeMapperEnum(Integer code, String description, String beanName) {
        this.code = code;
        this.description = description;
        this.beanName = beanName;
    }

    public String getBeanName() {
        return beanName;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
