/*
 * Codes for how a member came to be blocked: manual freeze, automatic freeze, or lose.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.enums;

public enum MemberFreezeLoseTypeEnum {
    //冻结挂失类型：
    ARTIFICIAL_FREEZE(1,"人工冻结"),
    AUTOMATIC_FREEZE(2,"自动冻结"),
    MEMBER_LOSE(3,"挂失"),
    ;

    private final Integer code;
    private final String description;

    /**
     * Accepts only 1, 2 or 3; null or any other value returns false without throwing.
     */
    public static Boolean isContain(Integer code){
        for (MemberFreezeLoseTypeEnum memberFreezeLoseTypeEnum : values()) {
            if(memberFreezeLoseTypeEnum.getCode().equals(code)){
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
