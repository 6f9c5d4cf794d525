/*
 * Runs a background loop that, every interval, asks the member center health-check API for module
 * info and passes the loaded modules to CenterMemberCheckUtil. Spring drives it:
 * afterPropertiesSet and the ContextRefreshedEvent listener each submit momitor to a single-thread
 * executor, and destroy shuts that executor down. A static startFlag, changed only under the class
 * lock, lets just one loop run at a time. The loop ends when its thread is interrupted during the
 * sleep, and that path resets the flag.
 */
package com.brasanor.yundt.cube.biz.member.api.common.util;

import com.brasanor.yundt.cube.biz.member.api.common.dto.ModuleCheckInfo;
import com.brasanor.yundt.cube.biz.member.api.common.service.ICenterMemberHealthyCheckApi;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.EventListener;

/**
 * 会员中心健康检查工具类
 *
 */
public class CenterMemberHealthyCheckSupport implements InitializingBean, DisposableBean {
    /**健康检查间隔，默认30秒*/
    private static int interval = 30 * 1000;

    private Logger   logger  = LoggerFactory.getLogger(CenterMemberHealthyCheckSupport.class);

    @Autowired
    private ICenterMemberHealthyCheckApi centerMemberHealthyCheckApi;

    /**
     * One worker thread, so submitted tasks run one after another in submission order, and a
     * running monitor loop holds that thread until it returns.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Static, so one flag covers every instance of this class, and it is read and written only
     * under the class lock.
     */
    private static boolean startFlag = false;

    @Override
    public void afterPropertiesSet() throws Exception {
        //启动线程
        executorService.submit(() -> momitor());

        for (int i = 0; i < 5; i++) {
            int finalI = i;
            executorService.submit(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return "res" + finalI;
                }
            });
        }
    }

    @Override
    public void destroy() throws Exception {
        // shutdownNow interrupts the worker; when the interrupt reaches the sleep, the loop clears
        // startFlag and returns.
        executorService.shutdownNow();
    }

    /**
     * Runs on each context refresh; if a loop is already running, the flag check makes this
     * submission return at once.
     */
    @EventListener(ContextRefreshedEvent.class)
    private void onContextRefreshed() {
        executorService.submit(() -> momitor());
    }

    /**
     * 监控健康检查线程
     */
    private void momitor() {
        logger.info("CenterMarketingHealthyCheck begin start");
        // momitor runs on the executor, submitted from afterPropertiesSet and from the
        // context-refreshed event. A call that finds the flag already set returns instead of
        // starting a second loop.
        synchronized (CenterMemberHealthyCheckSupport.class) {
            if(startFlag){
                return;
            }
            startFlag = true;
        }
        while (true) {
            ModuleCheckInfo checkInfo = null;
            try {
                // If checkModule returns null, getLoadModules throws and the catch below logs it,
                // so any failure here is logged and the loop still sleeps and retries.
                checkInfo = centerMemberHealthyCheckApi.checkModule();
                CenterMemberCheckUtil.addNewLoadModules(checkInfo.getLoadModules());
            } catch (Exception e) {
                logger.error("[center_member_healthy_check]-无法连接会员中心健康检查服务");
            }
            try {
                // interval is in milliseconds: 30 * 1000 = 30000, so one check runs every 30
                // seconds. An interrupt is logged and ends the loop.
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                logger.error("[center_member_healthy_check]-会员中心健康检测Monitor被打断，", e);
                // Catching InterruptedException clears the thread's interrupt status, so it is set
                // again for the executor to see.
                Thread.currentThread().interrupt();
                // Clearing the flag lets a later submission of momitor start a new loop.
                synchronized (CenterMemberHealthyCheckSupport.class) {
                    startFlag = false;
                }
                return;
            }
        }
    }

}
