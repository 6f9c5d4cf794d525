// Stand-in for the platform class com.brasanor.exceptions.CubeException.
package com.brasanor.exceptions;

public class CubeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private String code;

    public CubeException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
