/*
 * Runs two periodic credit jobs, each delegating to ICreditAccount and only logging failures. One
 * pulls credit quota configuration behind a cache key that acts as a lock. The other releases
 * quota held by orders whose creation failed.
 */
package com.brasanor.yundt.module.credit.biz.impl.scheduler;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.DateTimeUtils;
import com.brasanor.yundt.module.credit.api.ICreditAccount;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 拉取信用金额配置定时器
 **/
@Component
@EnableScheduling
public class CreditQuotaScheduler {

    private static final Logger logger = LoggerFactory.getLogger(CreditQuotaScheduler.class);
    @Resource
    private ICreditAccount creditAccount;
    @Resource
    private ICacheService cacheService;

    /**
     * 拉取信用金额，使用按小时的缓存锁避免重复执行
     */
    @Scheduled(fixedRate = 100000)
    public void creditCountQuota() {

        logger.info("执行每天拉取信用金额任务开始-处理记录过期或即将生效");
        Date date = new Date();
        // The key carries the current hour, so runs in the same hour compete for one key and a new
        // hour starts with a fresh key.
        String cacheKey = "credit_quota_scheduler" + DateTimeUtils.convertDateTimeToHoursString(date);
        // A false result means the key already exists because another run holds it, so this run
        // returns without doing any work.
        boolean isSuccess = cacheService.add(cacheKey, "1", 30);
        if (!isSuccess) {
            logger.info("无法获取拉取信用金额配置锁");
            return;
        }
        try {
            creditAccount.createCreditCountQuotaSecheduler();
        } catch (Exception e) {
            logger.error("处理信用金额异常{}", e.getMessage());
            logger.error("执行金额配置出错,错误信息{}" + e);
        } finally {
            logger.info("处理信用金额完成");
            // Deleting in finally frees the key even when the job throws, so a later 100-second
            // tick in the same hour can take it again.
            cacheService.delCache(cacheKey);
        }
    }

    /**
     * 释放创建失败的订单占用的信用额度
     */
    @Scheduled(fixedRate = 180000)
    public void releaseFailOrderQuota() {
        logger.info("执行释放创建失败的订单信用金额任务开始-释放创建失败的订单占用的额度");
        try {
            // This job has no cache lock; any exception is logged and swallowed so the scheduled
            // method returns normally.
            creditAccount.releaseFailOrderQuota();
        } catch (Exception e) {
            logger.error("处理释放创建失败的订单信用金额异常{}", e.getMessage());
            logger.error("执行释放创建失败的订单信用金额出错,错误信息{}" + e);
        } finally {
            logger.info("处理释放创建失败的订单信用金额完成");
        }
    }

}
