/*
 * Unchecked exception carrying only a message; no throws clause is needed.
 */
package com.ralrorix.dg.base.center.share.exception;

public class WarehouseAbleException extends RuntimeException {
    public WarehouseAbleException(String message) {
        super(message);
    }
}
