/*
 * Spring Boot binds the api.access.white-list (or whiteList) property list into this holder
 * through the setter. The getter returns null when nothing is configured.
 */
package com.brasanor.yundt.cube.api.permission;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 接口鉴权配置：不需鉴权的接口url白名单
 */
@ConfigurationProperties(prefix = "api.access")
public class ApiPermissionConfig {

    private List<String> whiteList;

    public List<String> getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(List<String> whiteList) {
        this.whiteList = whiteList;
    }
}
