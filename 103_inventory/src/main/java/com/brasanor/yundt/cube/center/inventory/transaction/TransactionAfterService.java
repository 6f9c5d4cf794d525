/*
 * Runs a callback either after the surrounding Spring transaction finishes or, when no transaction
 * is active, straight away on the calling thread.
 */
package com.brasanor.yundt.cube.center.inventory.transaction;

import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 事务回调
 */
@Component
public class TransactionAfterService {

    /**
     * 事务动作
     */
    public void execute(final TransactionCallBackAction action) {
        if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCompletion(int status) {
                    if (null != action) {
                        action.callback();
                    }
                }
            });
        } else {
            if (null != action) {
                action.callback();
            }
        }
    }

}
