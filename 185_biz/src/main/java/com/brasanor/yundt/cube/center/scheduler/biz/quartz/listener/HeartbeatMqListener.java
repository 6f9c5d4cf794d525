/*
 * Startup runner marked Order 1 whose run method has an empty body, so it does nothing at startup.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.quartz.listener;

import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Order(1)
@Component
public class HeartbeatMqListener implements CommandLineRunner {

    @Override
    public void run(String... args) throws Exception {
    }
}
