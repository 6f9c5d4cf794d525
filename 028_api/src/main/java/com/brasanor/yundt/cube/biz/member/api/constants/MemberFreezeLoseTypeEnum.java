/*
 * Kinds of phone-number lock: manual freeze (1), automatic freeze (2) and loss report (3).
 */
package com.brasanor.yundt.cube.biz.member.api.constants;

public enum MemberFreezeLoseTypeEnum {
    /**
     * 手机号锁类型
     **/
    ARTIFICIAL_FREEZE(1, "人工冻结"),
    AUTOMATIC_FREEZE(2, "自动冻结"),
    MEMBER_LOSE(3, "挂失");

    private final Integer code;
    private final String description;

    /**
     * True only for 1, 2 or 3; null and other values give false, since Integer.equals matches
     * neither.
     */
    public static Boolean isContain(Integer code){
        for (MemberFreezeLoseTypeEnum memberFreezeLoseTypeEnum : values()){
            if (memberFreezeLoseTypeEnum.getCode().equals(code)){
                return true;
            }
        }
        return false;
    }



    MemberFreezeLoseTypeEnum(Integer code, String description) {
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
