/*
 * Builds queue names from the scheduler.client.app_code property, and every getter returns null
 * when that value is blank.
 */
package com.brasanor.yundt.cube.center.scheduler.client.util;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ConfigHelper {
    private static final Logger logger = LoggerFactory.getLogger(ConfigHelper.class);
    @Value("${scheduler.client.app_code}")
    private String appCode;

    /**
     * Only this getter logs an error for a blank app_code; the queue getters return null silently.
     */
    public String getAppCode() {
        if (StringUtils.isBlank(appCode)) {
            logger.error("请先配置app_code!");
            return null;
        }
        return appCode;
    }

    public String getServerQueue() {
        if (StringUtils.isBlank(appCode)) {
            return null;
        }
        // For example, app_code "demo" gives "SCHEDULER-demo".
        return "SCHEDULER-" + appCode;
    }

    public String getClientQueue() {
        if (StringUtils.isBlank(appCode)) {
            return null;
        }
        // The app_code appears twice, so "demo" gives "SCHEDULER-demo-demo".
        return "SCHEDULER-" + appCode + "-" + appCode;
    }

}
