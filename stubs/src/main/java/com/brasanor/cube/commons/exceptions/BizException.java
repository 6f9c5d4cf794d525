// Stand-in for the platform class com.brasanor.cube.commons.exceptions.BizException.
package com.brasanor.cube.commons.exceptions;

public class BizException extends CubeException {

    private static final long serialVersionUID = 1L;

    public BizException(String message) {
        super(message);
    }

    public BizException(String code, String message) {
        super(code, message);
    }

    public BizException(String code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
