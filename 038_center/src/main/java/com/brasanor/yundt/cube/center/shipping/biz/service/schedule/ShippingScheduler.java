/*
 * Runs one round of package logistics tracing by passing it to the injected package service,
 * logging a timestamped start line before it and an end line after it.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service.schedule;

import com.brasanor.yundt.cube.center.shipping.biz.service.IPackageService;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.stereotype.Component;

/**
 * 包裹物流跟踪定时服务
 */
@Component
@Configurable
public class ShippingScheduler {
    private static final Logger logger = LoggerFactory.getLogger(ShippingScheduler.class);
    @Resource
    private IPackageService packageService;

    /**
     * 跟踪包裹物流
     */
    public void start() throws Exception {
        logger.info(dateFormat().format(new Date()) + " 跟踪包裹物流任务开始.. ");
        // An exception from trace propagates out of start, so the end line is not logged.
        packageService.trace();
        logger.info("跟踪包裹物流任务结束！");
    }

    /**
     * A new formatter is built on each call because SimpleDateFormat is not thread-safe.
     */
    private SimpleDateFormat dateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
