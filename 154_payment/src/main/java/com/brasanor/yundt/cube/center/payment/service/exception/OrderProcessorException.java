package com.brasanor.yundt.cube.center.payment.service.exception;

/**
 * An order's new state could not be taken over (the order is missing or already finished otherwise).
 */
public class OrderProcessorException extends Exception {

    private static final long serialVersionUID = 1L;

    public OrderProcessorException(String message) {
        super(message);
    }

    public OrderProcessorException(String message, Throwable cause) {
        super(message, cause);
    }
}
