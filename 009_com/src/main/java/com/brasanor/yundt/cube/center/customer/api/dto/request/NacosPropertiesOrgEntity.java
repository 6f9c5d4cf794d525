/*
 * Decides which organization ID, if any, the current environment should use, based on three values
 * Spring injects from configuration. orgId() returns the configured value only when the switch is
 * on and the profile is one of the listed names, and returns null otherwise. @RefreshScope lets
 * these values be re-read when configuration refreshes.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

/**
 * description: nacos 环境组织配置项 <br>
 */
@Component
@RefreshScope
public class NacosPropertiesOrgEntity {
    private static final Logger logger = LoggerFactory.getLogger(NacosPropertiesOrgEntity .class);
    /**
     * 允许使用组织配置的环境
     */
    public static final List<String> ENV_PROPERTIES = Arrays.asList("dev", "test", "uat");

    /**
     * Defaults to empty when the property is missing; orgId treats that like an unlisted profile
     * and returns null.
     */
    @Value("${cube.global.profile:}")
    private String envProfile;
    @Value("${env.organization.open:false}")
    private boolean envOrganizationOpen;
    @Value("${env.organization.value:}")
    private String envOrganizationValue;

    /**
     * 功能开关 获取orgId
     *
     * @return
     */
    public String orgId() {
        logger.info("读取nacos的组织配置项 >>> cube.global.profile={}，env.organization.open={}，env.organization.value={}", envProfile, envOrganizationOpen, envOrganizationValue);
        // When the switch is off, the result is null and the profile and value are not looked at.
        if (!envOrganizationOpen) {
            return null;
        }
        // The match is exact and case-sensitive. Profile "test" with value "A1" returns "A1",
        // while "Test" or "prod" returns null. The value is returned as configured, without any
        // check.
        if (StringUtils.isNotBlank(envProfile) && ENV_PROPERTIES.contains(envProfile)) {
            return envOrganizationValue;
        } else {
            return null;
        }
    }

    public String getEnvProfile() {
        return envProfile;
    }

    public void setEnvProfile(String envProfile) {
        this.envProfile = envProfile;
    }

    public boolean isEnvOrganizationOpen() {
        return envOrganizationOpen;
    }

    public void setEnvOrganizationOpen(boolean envOrganizationOpen) {
        this.envOrganizationOpen = envOrganizationOpen;
    }

    public String getEnvOrganizationValue() {
        return envOrganizationValue;
    }

    public void setEnvOrganizationValue(String envOrganizationValue) {
        this.envOrganizationValue = envOrganizationValue;
    }
}
