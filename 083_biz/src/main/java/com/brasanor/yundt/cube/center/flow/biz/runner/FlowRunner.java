/*
 * Calls flowService.publish once at application startup, as a CommandLineRunner, and logs before
 * and after the call.
 */
package com.brasanor.yundt.cube.center.flow.biz.runner;

import com.brasanor.yundt.cube.center.flow.biz.service.IFlowService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FlowRunner implements CommandLineRunner {
    private static final Logger logger = LoggerFactory.getLogger(FlowRunner.class);
    @Autowired
    private IFlowService flowService;

    @Override
    public void run(String... args) throws Exception {
        logger.info("交易流程方案刷新MQ通知-开始");
        // If publish throws, the end log line is never written, and the exception leaves run,
        // which in Spring Boot fails the startup.
        flowService.publish();
        logger.info("交易流程方案刷新MQ通知-结束");
    }
}
