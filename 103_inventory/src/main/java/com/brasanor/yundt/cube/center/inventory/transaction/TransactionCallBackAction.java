/*
 * Has one abstract method, so a lambda can implement it.
 */
package com.brasanor.yundt.cube.center.inventory.transaction;

/**
 * 事务结束后执行的回调
 */
public interface TransactionCallBackAction {

    void callback();
}
