package com.brasanor.yundt.cube.center.user.api.dto;

import java.io.Serializable;

/**
 * 应用实例
 */
public class AppInstanceDto implements Serializable {

    /**
     * 应用实例的appKey
     */
    private String appKey;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
