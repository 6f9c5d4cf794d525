// Stand-in for the platform class com.brasanor.cube.commons.exceptions.ValidateException.
package com.brasanor.cube.commons.exceptions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ValidateException extends CubeException {

    private static final long serialVersionUID = 1L;

    private final Map<String, String> errors = new LinkedHashMap<>();

    public ValidateException(String message) {
        super(ExceptionCode.VALIDATION_FAIL.getCode(), message);
    }

    public ValidateException(String code, String message) {
        super(code, message);
    }

    /** Records the message for a field. */
    public void addError(String field, String message) {
        errors.put(field, message);
    }
}
