/*
 * Hands out Mutex locks by key, with or without a timeout, and releases them.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.huieryun.lock.api.Mutex;

public interface IFlowLockService {

	Mutex lock(String key, Integer timeout);

	Mutex lock(String key);

	void unlock(Mutex mutex);
}
