/*
 * Event payload that reports bundle load and unload changes as a map from bundle code to a flag,
 * where true means loaded and false means unloaded.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

@ApiModel(value = "BundleLoadedNotifyDto", description = "功能包加载和卸载事件")
public class BundleLoadedNotifyDto implements Serializable {

    @ApiModelProperty(name = "bundleLoadedMap", value = "key功能包编码，value true加载、false卸载")
    private Map<String, Boolean> bundleLoadedMap;

    /**
     * Returns the stored map itself, or null if it was never set.
     */
    public Map<String, Boolean> getBundleLoadedMap() {
        return bundleLoadedMap;
    }

    public void setBundleLoadedMap(Map<String, Boolean> bundleLoadedMap) {
        this.bundleLoadedMap = bundleLoadedMap;
    }
}
