/*
 * Lists the stages of a freeze or lose request, from a verification SMS being sent, through
 * frozen/lost and released, to voided.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.enums;

public enum MemberFreezeLoseStatusEnum {

    SEND_MESSAGE(1,"已发验证短信"),
    HAVE_PROHIBIT(2,"已冻结/挂失"),
    RELIEVE_MEMBER(3,"已解除冻结/挂失"),
    CANCEL_NO_HANDLER(4,"作废不处理");

    private final Integer code;
    private final String description;

    /**
     * Calls equals on each stored code, so the argument is never unboxed; null and any value
     * outside 1 to 4 return false.
     */
    public static Boolean isContain(Integer code){
        for (MemberFreezeLoseStatusEnum memberFreezeLoseStatusEnum : values()) {
            if(memberFreezeLoseStatusEnum.getCode().equals(code)){
                return true;
            }
        }
        return false;
    }

    MemberFreezeLoseStatusEnum(Integer code, String description) {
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
