// Stand-in for the platform class com.brasanor.cube.commons.exceptions.SystemException.
package com.brasanor.cube.commons.exceptions;

public class SystemException extends CubeException {

    private static final long serialVersionUID = 1L;

    public SystemException(String code, String message) {
        super(code, message);
    }
}
