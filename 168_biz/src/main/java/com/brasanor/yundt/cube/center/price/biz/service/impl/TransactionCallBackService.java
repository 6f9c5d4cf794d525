/*
 * Defines a Spring bean whose execute method defers a TransactionCallBackAction until the
 * surrounding transaction commits, using TransactionSynchronizationManager.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 事务提交后执行回调；无事务时立即执行。
 */
@Component("priceTransactionCallBackService")
public class TransactionCallBackService {

    public void execute(TransactionCallBackAction action) {
        // Without active synchronization there is no commit to wait for, so the action runs at
        // once on the calling thread.
        if (!TransactionSynchronizationManager.isSynchronizationActive()) {
            action.callback();
            return;
        }
        // afterCommit fires only after a successful commit, so on rollback the action never runs.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCommit() {
                action.callback();
            }
        });
    }
}
