package com.ralrorix.dg.base.center.inventory.service.baseorder;

import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;

/**
 * Hooks a caller hands to the base order facade: beforeCallBack runs on the filled context before
 * the order is saved, afterCallBack once it is saved.
 */
public interface BaseOrderCallBack<T extends BaseOrderBaseContext> {

    default void beforeCallBack(T context) {
    }

    default void afterCallBack(T context) {
    }
}
