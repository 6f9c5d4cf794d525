/*
 * Wraps the shared lock service so every flow lock uses the fixed namespace "flow", with a default
 * timeout of 60 when no time is given. Unlocking passes the Mutex returned by lock straight back.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowLockService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FlowLockServiceImpl implements IFlowLockService {

    @Resource
    private ILockService lockService;

    /**
     * Timeout passed to the lock service by the one-argument lock; its unit is whatever
     * ILockService expects.
     */
    private static final int overTime = 60;

    @Override
    public Mutex lock(String key, Integer time) {
        return lockService.lock("flow", key, time);
    }

    @Override
    public Mutex lock(String key) {
        return lockService.lock("flow", key, overTime);
    }

    @Override
    public void unlock(Mutex mutex) {

        lockService.unlock(mutex);

    }
}
