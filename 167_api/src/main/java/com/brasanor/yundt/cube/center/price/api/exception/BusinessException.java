/*
 * A price-center business error whose code and message go unchanged to the BizException
 * constructor.
 */
package com.brasanor.yundt.cube.center.price.api.exception;

import com.brasanor.exceptions.BizException;

/**
 * 价格中心业务异常：带错误码与提示信息。
 */
public class BusinessException extends BizException {

    private static final long serialVersionUID = 1L;

    public BusinessException(String code, String msg) {
        super(code, msg);
    }
}
