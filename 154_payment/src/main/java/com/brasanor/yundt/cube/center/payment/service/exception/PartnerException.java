package com.brasanor.yundt.cube.center.payment.service.exception;

/**
 * A channel's answer or notice could not be used (failed, unsigned, or about another order).
 */
public class PartnerException extends Exception {

    private static final long serialVersionUID = 1L;

    public PartnerException(String message) {
        super(message);
    }

    public PartnerException(String message, Throwable cause) {
        super(message, cause);
    }
}
