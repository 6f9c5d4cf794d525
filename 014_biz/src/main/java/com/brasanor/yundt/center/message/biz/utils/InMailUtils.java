package com.brasanor.yundt.center.message.biz.utils;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;

import java.util.Random;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;

public class InMailUtils {

    public final static String group = "yundt-cube-center-message";
    public final static String key = "inMail-status";
    public final static String SPLIT_TAG = ":";
    public final static int INMAIL_STATUS_EXPIRE_TIME = 86400;
    private static final Random random = new Random();

    private static final ExecutorService cacheExecutorService = new ThreadPoolExecutor(5, 10,
            2L, TimeUnit.MINUTES,
            new ArrayBlockingQueue<>(500),new InMailCacheThreadFactory("InMail[Cache]"),
            new ThreadPoolExecutor.CallerRunsPolicy());

    public static void updateInMailStatusCache(Long tenantId, Long instanceId, Integer msgType, Integer status, String targets, ICacheService cacheService) {
        if (StringUtils.isBlank(targets) || !MsgConstants.MsgType.INMAIL.getCode().equals(msgType) || null == cacheService) {
            return;
        }
        String[] targetArray = targets.split(SPLIT_TAG);
        for (String uid : targetArray) {
            if(StringUtils.isBlank(uid)){
                continue;
            }
            if (MsgConstants.MsgStatus.UN_READ.getCode().equals(status)) {
                cacheService.hincrBy(group, key, InMailUtils.genInMailStatusCacheField(tenantId, instanceId, uid), 1);
            } else if (MsgConstants.MsgStatus.READ.getCode().equals(status)) {
                cacheService.hincrBy(group, key, InMailUtils.genInMailStatusCacheField(tenantId, instanceId, uid), -1);
            }
        }
    }

    public static int genInMailStatusExpireTm() {
        return InMailUtils.INMAIL_STATUS_EXPIRE_TIME + random.nextInt(6 * 3600);
    }

    public static ExecutorService getCacheExecutorService() {
        return cacheExecutorService;
    }

    public static String genInMailStatusCacheField(Long tenantId, Long instanceId, String uid) {
        if (null == tenantId || null == instanceId || null == uid) {
            return "";
        }
        return tenantId + SPLIT_TAG + instanceId + SPLIT_TAG + uid;
    }

    static class InMailCacheThreadFactory implements ThreadFactory{

        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        /**
         * @param poolName  线程池名称
         */
        InMailCacheThreadFactory(String poolName) {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            if(null == poolName || "".equals(poolName)){
                namePrefix = "pool-" +
                        poolNumber.getAndIncrement() +
                        "-thread-";
            }else{
                namePrefix = "pool-" +
                        poolName +
                        "-thread-";
            }

        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }
}
