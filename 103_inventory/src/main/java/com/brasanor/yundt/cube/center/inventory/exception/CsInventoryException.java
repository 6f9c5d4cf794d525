package com.brasanor.yundt.cube.center.inventory.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * <p>
 * 异常类
 * </p>
 */
public class CsInventoryException extends BizException {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     *
     * @param info 描述信息
     */
    public CsInventoryException(String info) {
        super(info);
    }

    /**
     * 错误码可取自枚举CsInventoryExceptionCode
     * 
     * @param code 错误码
     * @param info 描述信息
     */
    public CsInventoryException(String code,String info) {
        // Pass getCode() and getMsg() from CsInventoryExceptionCode. Codes there are not unique,
        // so the code alone may not identify the error.
        super(code, info);
    }

    

}
