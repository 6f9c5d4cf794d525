/*
 * Runs only when the sync rule is local. At startup it loads approved, unsynced price applications
 * whose effect time is still ahead and hands each one to SyncPriceTaskService.newTask. After that
 * it can repeat the same scan on a cron schedule. check is synchronized, so the startup scan and
 * the scheduled scans never overlap on this bean. Its errors are logged and not rethrown.
 */
package com.brasanor.yundt.cube.center.price.biz.service.task;

import cn.hutool.core.collection.CollUtil;

import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyEo;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.scheduling.support.CronTrigger;
import org.springframework.stereotype.Component;

/**
 * 申请单定时任务
 *
 */
@Component
@Slf4j
public class PriceSyncCheckTask implements ApplicationRunner {

    @Resource
    private SyncPriceTaskService syncPriceTaskService;

    /**
     * Turning this off stops only the recurring scan; the single scan at startup still runs.
     */
    @Value("${price.task.local.check.status:true}")
    private boolean checkStatus;
    @Value("${price.task.local.check.cron:0 */10 * * * ?}")
    private String checkCron;

    @Resource
    private ThreadPoolTaskScheduler threadPoolTaskScheduler;

    public synchronized void check(){
        try {
            log.info("[定时任务] >>> 本地检查任务...");

            List<BasePriceApplyEo> notSyncApplyList = syncPriceTaskService.findNotSyncApplyList();
            if (CollUtil.isEmpty(notSyncApplyList)) {
                return;
            }

            for (BasePriceApplyEo basePriceApplyEo : notSyncApplyList) {
                syncPriceTaskService.newTask(basePriceApplyEo);
            }
        } catch (Exception e) {
            log.error("检查任务失败了",e);
        }
    }

    @Override
    public void run(ApplicationArguments args) {
        // In scheduler mode, the remote scheduling centre owns the tasks, so neither the startup
        // scan nor the cron scan runs.
        if (!syncPriceTaskService.isLocal()) {
            return;
        }
        log.info("[定时任务] >>> 启用本地任务，初始化定时任务");
        check();
        initLocalCheck();
    }

    public void initLocalCheck(){
        if(!checkStatus){
            return;
        }
        // The default cron fires at second 0 of every tenth minute. Because newTask skips
        // applications already scheduled for the same time, repeated scans do not pile up
        // duplicate futures.
        threadPoolTaskScheduler.schedule(()->check(),new CronTrigger(checkCron));
    }
}
