// Stand-in for the platform class com.brasanor.lang.BusinessRuntimeException.
package com.brasanor.lang;

public class BusinessRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private String code;

    public BusinessRuntimeException(String message) {
        super(message);
    }

    public BusinessRuntimeException(String code, String message) {
        super(message);
        this.code = code;
    }

    public BusinessRuntimeException(String code, Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
