// Stand-in for the platform class com.brasanor.huieryun.scheduler.exception.RuntimeBusinessException.
package com.brasanor.huieryun.scheduler.exception;

/** A job's failure. */
public class RuntimeBusinessException extends RuntimeException {

    public RuntimeBusinessException(String message) {
        super(message);
    }
}
