/*
 * Provides a cache-backed distributed lock in which each holder is identified by a random token.
 * tryGetLock stores that token under the lock key with an expiry and returns it only when the add
 * succeeds. The caller must keep the token and pass it to releaseLock, which deletes the key only
 * if it still holds that same token.
 */
package com.brasanor.yundt.module.trade.biz.util;

import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;

import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 利用redis实现分布式锁
 */
@Component
public class RedisLockUtil {

    private static final Logger logger = LoggerFactory.getLogger(RedisLockUtil.class);

    @Resource
    private ICacheService cacheService;

    /**
     * 尝试获取锁
     * @param lockKey
     * @param expireTime 锁过期时间
     * @return  锁获取失败返回null，成功返回lockValue
     */
    public String tryGetLock(String lockKey, int expireTime){
        // A fresh UUID for each attempt lets releaseLock tell this holder apart from any other
        // holder of the same key.
        String lockValue = UUID.randomUUID().toString();
        logger.info("尝试获取分布式锁 lockKey={}, lockValue={}, expireTime={}",lockKey,lockValue,expireTime);
        boolean success = cacheService.add(lockKey, lockValue, expireTime);
        if(success){
            logger.info("获取分布式锁成功 lockKey={}, lockValue={}, expireTime={}",lockKey,lockValue,expireTime);
        }else{
            logger.info("获取分布式锁失败 lockKey={}, lockValue={}, expireTime={}",lockKey,lockValue,expireTime);
            // On failure, the current holder's token and remaining time are read only for the log;
            // they do not affect the null result.
            String lockValueOcc = cacheService.getCache(lockKey,String.class);
            long expireTimeOcc = cacheService.getToLiveTime(lockKey);
            logger.info("获取分布式锁已被占用 lockKey={}, lockValue={}, expireTime={}",lockKey,lockValueOcc,expireTimeOcc);
        }
        return success?lockValue:null;
    }

    /**
     * 尝试获取锁(锁过期时间60)
     */
    public String tryGetLock(String lockKey){
        return tryGetLock(lockKey, 60);
    }


    /**
     * 释放锁
     * @param lockKey
     * @param lockValue
     * @return
     */
    public boolean releaseLock(String lockKey, String lockValue){
        try {
            logger.info("尝试释放分布式锁 lockKey={}, lockValue={}",lockKey,lockValue);
            String currentValue = cacheService.getCache(lockKey,String.class);
            // A missing key, whether expired or never set, is reported as a successful release.
            if(currentValue == null){
                logger.info("分布式锁不存在，无需释放 lockKey={}, lockValue={}",lockKey,lockValue);
                return true;
            }
            // A different stored token means another holder owns the key, so it is left in place
            // and false is returned. A null lockValue throws here and ends in the catch block,
            // which also returns false.
            if(lockValue.equals(currentValue)){
                cacheService.delCache(lockKey);
                logger.info("释放分布式锁成功 lockKey={}, lockValue={}, currentValue={}",lockKey,lockValue, currentValue);
                return true;
            }
            logger.info("释放分布式锁失败，lockValue不匹配 lockKey={}, lockValue={}, currentValue={}",lockKey,lockValue, currentValue);
            return false;
        }catch (Exception e){
            logger.info("释放分布式锁异常 lockKey={}, lockValue={}",lockKey,lockValue);
            e.printStackTrace();
            return false;
        }
    }

    public static void main(String[] args) {
        RedisLockUtil redisLockUtil = new RedisLockUtil();
        String lockKey = "order-audit:订单号";
        String lockValue = redisLockUtil.tryGetLock(lockKey, 60);
        if(lockValue == null){
            throw new BizException("订单处理中，请勿频繁点击...");
        }
        redisLockUtil.releaseLock(lockKey,lockValue);
    }

}
