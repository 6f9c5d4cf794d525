/*
 * Spring bean that holds three configuration values and works out from them the organization ID
 * for the current environment. orgId returns the configured value only when the switch is on and
 * the profile is dev, test or uat, and returns null otherwise. Because of @RefreshScope, the
 * values can change when configuration is refreshed.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.entity;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

/**
 * nacos配置项
 */
@Component
@RefreshScope
public class NacosPropertiesOrgEntity {


    private static final Logger logger = LoggerFactory.getLogger(NacosPropertiesOrgEntity.class);


    /***
     * 过滤环境变量名称
     */
    public static final List<String> ENV_PROPERTIES = Arrays.asList("dev","test","uat");

    /**
     * 环境变量 - 用于接入中心过滤组织，不同环境，过滤不同的组织
     */
    @Value("${cube.global.profile:}")
    private String envProfile;


    /**
     * 环境变量开关- 环境变量里的组织值id是否有用
     */
    @Value("${env.organization.open:false}")
    private boolean envOrganizationOpen;

    /**
     * 环境变量
     */
    @Value("${env.organization.value:}")
    private String envOrganizationValue;



    public String orgId(){
        // Logged at info level on every call, so each caller adds one log line per lookup.
        logger.info("读取nacos的组织配置项 >>> cube.global.profile={}，env.organization.open={}，env.organization.value={}",envProfile,envOrganizationOpen,envOrganizationValue);
        // The switch defaults to false, so without configuration the result is always null.
        if(!envOrganizationOpen){
            return null;
        }

        // Matching is exact and case-sensitive, so a blank profile (the default), "prod" or "DEV"
        // all end in null.
        if(StringUtils.isNotBlank(envProfile) && ENV_PROPERTIES.contains(envProfile)){
            return envOrganizationValue;
        }
        return null;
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
