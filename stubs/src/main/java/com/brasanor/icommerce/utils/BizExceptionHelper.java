// Stand-in for the platform class com.brasanor.icommerce.utils.BizExceptionHelper.
package com.brasanor.icommerce.utils;

import com.brasanor.cube.commons.exceptions.BizException;

public class BizExceptionHelper {

    public static void throwBizException(IExceptionCode code) {
        throw new BizException(code.getCode(), code.getMsg());
    }

    public static void throwBizException(IExceptionCode code, Throwable cause) {
        throw new BizException(code.getCode(), code.getMsg(), cause);
    }

    public static void throwBizException(String code, String msg) {
        throw new BizException(code, msg);
    }
}
