/*
 * States of a phone-number lock used for freezing or loss reports: SMS sent (1), frozen or lost
 * (2), released (3) and voided (4).
 */
package com.brasanor.yundt.cube.biz.member.api.constants;

public enum MemberFreezeLoseStatusEnum {
    /**
     * 手机号锁状态
     **/
    SEND_MESSAGE(1, "已发验证短信"),
    HAVE_PROHIBIT(2, "已冻结/挂失"),
    RELIEVE_MEMBER(3, "已解除冻结/挂失"),
    CANCEL_NO_HANDLER(4, "作废不处理");

    private final Integer code;
    private final String description;

    /**
     * Reports whether a code is one of 1 to 4; null and any other value give false.
     */
    public static Boolean isContain(Integer code){
        for (MemberFreezeLoseStatusEnum memberFreezeLoseStatusEnum : values()){
            if (memberFreezeLoseStatusEnum.getCode().equals(code)){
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
