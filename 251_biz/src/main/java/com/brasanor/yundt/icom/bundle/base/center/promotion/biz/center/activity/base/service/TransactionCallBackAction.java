/*
 * Defines one no-argument callback, so an implementation can be passed as a lambda.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

public interface TransactionCallBackAction {
    void callback();
}
