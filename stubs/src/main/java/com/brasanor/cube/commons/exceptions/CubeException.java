// Stand-in for the platform class com.brasanor.cube.commons.exceptions.CubeException.
package com.brasanor.cube.commons.exceptions;

public class CubeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private String code;

    public CubeException(String message) {
        super(message);
    }

    public CubeException(String code, String message) {
        super(message);
        this.code = code;
    }

    public CubeException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
