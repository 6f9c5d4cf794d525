/*
 * Member options with integer codes, plus two static checks on the paid-member flag, where 1 means
 * paid and 0 means normal.
 */
package com.brasanor.yundt.cube.biz.member.api.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.biz.member.api.exception.ErrorCodeEnum;

public enum MemberEnum {
    /**
     * 是否付费会员
     **/
    SELECT_PHONE(1, "手机号"),
    SELECT_MEMBERNO(1, "会员编号"),
    FEE_MEMBER(1, "付费会员"),
    NORMAL_MEMBER(0, "普通会员");

    private final Integer code;
    private final String description;

    MemberEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * True only for 1 or 0; null, 2 or any other value gives false, because Integer.equals matches
     * none of them.
     */
    public static Boolean checkPayMember(Integer code) {
        if (FEE_MEMBER.getCode().equals(code) || NORMAL_MEMBER.getCode().equals(code)) {
            return true;
        }
        return false;
    }

    /**
     * Maps 1 to true and 0 to false; any other value, null included, throws a BizException with
     * the improper-parameter code, so checkPayMember reports beforehand whether this call will
     * throw.
     */
    public static Boolean isPayMember(Integer code) {
        if (FEE_MEMBER.getCode().equals(code)) {
            return true;
        } else if (NORMAL_MEMBER.getCode().equals(code)){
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
