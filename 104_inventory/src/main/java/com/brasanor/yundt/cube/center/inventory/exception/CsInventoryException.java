package com.brasanor.yundt.cube.center.inventory.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * <p>
 * Description: 基础业务异常类
 * </p>
 */
public class CsInventoryException extends BizException {

    private static final long serialVersionUID = 1L;

    /**
     * 默认异常码
     */
    public static final String DEFAULT_EXCEPTION_CODE = "12580";

    /**
     * 使用默认异常码
     *
     * @param info 提示信息
     * @see #CsInventoryException(String, String, Object...)
     */
    public CsInventoryException(final String info, final Object... args) {
        // info is always used as a String.format pattern, so a literal % must be written as %%;
        // otherwise the format call throws before the exception is built.
        super(DEFAULT_EXCEPTION_CODE, String.format(info, args));
    }

    /**
     * 自定义异常码
     *
     * @param errorCode 异常码
     * @param info      提示信息
     * @see BizException#BizException(String, String)
     */
    public CsInventoryException(final String errorCode, final String info, final Object... args) {
        super(errorCode, String.format(info, args));
    }
}
