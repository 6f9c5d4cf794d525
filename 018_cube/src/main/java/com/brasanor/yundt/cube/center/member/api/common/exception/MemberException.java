/*
 * A member-center business exception that passes a string code and message to BizException, taken
 * either from a MemberExceptionCode or given directly.
 */
package com.brasanor.yundt.cube.center.member.api.common.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * <p>Description: 会员中心异常对象</p >
 */
public class MemberException extends BizException {
    public MemberException(MemberExceptionCode memberExceptionCode) {
        super(memberExceptionCode.getCode(), memberExceptionCode.getMsg());
    }

    public MemberException(String code, String message) {
        super(code, message);
    }
}
