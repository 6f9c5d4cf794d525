/*
 * Passes a bare message, an explicit code and message, or an ExampleExceptionCode's code and
 * message on to BizException.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * 营销模块异常信息
 *
 */
public class TagBizException extends BizException {

    public TagBizException(String info) {
        super(info);
    }

    public TagBizException(String code, String info) {
        super(code, info);
    }

    public TagBizException(ExampleExceptionCode exampleExceptionCode) {
        super(exampleExceptionCode.getCode(), exampleExceptionCode.getMsg());
    }

}
