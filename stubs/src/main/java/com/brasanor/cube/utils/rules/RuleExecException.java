// Stand-in for the platform class com.brasanor.cube.utils.rules.RuleExecException.
package com.brasanor.cube.utils.rules;

public class RuleExecException extends Exception {

    private static final long serialVersionUID = 1L;

    public RuleExecException(String message, Throwable cause) {
        super(message, cause);
    }
}
