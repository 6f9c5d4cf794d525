/*
 * Declares a single callback with no arguments and no result, for transaction hooks.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

/**
 * 事务回调接口
 */
public interface TransactionCallBackAction {
    void callback();
}
