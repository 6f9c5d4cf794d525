/*
 * Creates threads inside one named ThreadGroup and names each one with the group name plus a
 * counter.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * <p>Description: 按线程组命名线程的线程工厂</p>
 */
public class ContextThreadFactory implements ThreadFactory {

    private final ThreadGroup TG;

    private final AtomicLong atomicLong;

    public ContextThreadFactory(String tgName) {
        atomicLong = new AtomicLong(0);
        this.TG = new ThreadGroup(tgName);
    }

    @Override
    public Thread newThread(Runnable r) {
        // The counter starts at 1, so a group "pool" yields "pool-1", "pool-2", and so on.
        return new Thread(this.TG, r, TG.getName() + "-" + atomicLong.incrementAndGet());
    }

}
