/*
 * Holds member query and paid-member codes, with static helpers that validate and interpret the
 * paid-member flag.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.enums;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.biz.member.api.common.exception.ErrorCodeEnum;

/**
 * 会员enum
 */
public enum MemberEnum {
    //查询手机号
    SELECT_PHONE(1,"手机号"),

    //查询会员编号
    SELECT_MEMBERNO(1,"会员编号"),

    //付费会员
    FEE_MEMBER(1,"付费会员"),
    NORMAL_MEMBER(0,"普通会员");


    private final Integer code;

    private final String description;


    MemberEnum(Integer code,String description) {
        this.code = code ;
        this.description = description;
    }

    public static Boolean checkPayMember(Integer code){
        // Compares only against FEE_MEMBER (1) and NORMAL_MEMBER (0). The two query constants also
        // carry code 1, so a 1 passes here whichever meaning the caller had.
        if(!FEE_MEMBER.getCode().equals(code) && !NORMAL_MEMBER.getCode().equals(code)){
            return false;
        }
        return true;
    }

    /**
     * Returns true for 1 and false for 0, and throws BizException with the improper-parameter code
     * for anything else, including null. A caller that wants false instead of an exception should
     * call checkPayMember first.
     */
    public static Boolean isPayMember(Integer code) {
        if (FEE_MEMBER.getCode().equals(code)) {
            return true;
        } else if (NORMAL_MEMBER.getCode().equals(code)) {
            return false;
        }
        throw new BizException(ErrorCodeEnum.IMPROPER_PARAMETER.getErrorCode(), "是否付费会员参数不合法");
    }
    public Integer getCode() {
        return code;
    }
    public String getDescription() {
        return description;
    }

}
