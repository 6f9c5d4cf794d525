/*
 * Polls the member center health check endpoint on a background thread and republishes the modules
 * it reports into CenterMemberCheckUtil. Spring starts the loop after injection through
 * afterPropertiesSet and stops it on shutdown through destroy, which interrupts the worker. Each
 * cycle calls checkModule, replaces the loaded module list if it changed, then sleeps for the
 * interval.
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

public class CenterMemberHealthyCheckSupport implements InitializingBean, DisposableBean {
    /**
     * Milliseconds between checks: 30 * 1000 = 30000.
     */
    private static int interval = 30*1000;//默认30s

    private Logger logger = LoggerFactory.getLogger(CenterMemberHealthyCheckSupport.class);

    @Autowired
    private ICenterMemberHealthyCheckApi centerMemberHealthyCheckApi;

    /**
     * A single worker thread; the endless monitor loop occupies it until destroy interrupts it.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Override
    public void afterPropertiesSet() throws Exception {

        executorService.submit(()->{
            momitor();
        });

        for (int i = 0; i < 5; i++) {
            int finalI = i;
            executorService.submit(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return "res" +finalI;
                }
            });
        }
    }

    @Override
    public void destroy() {
        executorService.shutdownNow();
    }

    private void momitor() {
        while (true) {
            ModuleCheckInfo checkInfo = null;
            try {
                checkInfo = centerMemberHealthyCheckApi.checkModule();
                // A failed call or a null result lands in the catch below, so the module list
                // keeps its last value until a later check succeeds.
                CenterMemberCheckUtil.addNewLoadModules(checkInfo.getLoadModules());
            } catch (Exception e) {
                logger.error(CenterMemberCheckUtil.HEALTHY_CHECK_LOG_PREFIX + "无法连接会员中心健康检查服务");
            }

            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                logger.error(CenterMemberCheckUtil.HEALTHY_CHECK_LOG_PREFIX+"会员中心健康检测Monitor被打断，", e);
                // Restores the interrupt flag and leaves the loop, ending the thread after
                // shutdownNow.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
