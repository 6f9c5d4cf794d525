/*
 * Holds fetch limits bound from inventory.fetch.config.* properties. The defaults are a 5000 page
 * limit, 200-row processing batches and a 100000 maximum.
 */
package com.brasanor.yundt.cube.center.inventory.biz.utils;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 获取数据的配置属性
 *
 */
@Configuration
@ConfigurationProperties(prefix = "inventory.fetch.config")
public class FetchProperties {

    //限制查询分页大小
    private Integer limitPageSize = 5000;
    //数据总量较大时，按此大小分批处理
    private Integer limitProcessPageSize = 200;

    //最大数据量限制
    private Integer limitMaxSize = 100000;

    public Integer getLimitPageSize() {
        return limitPageSize;
    }

    /**
     * processAll uses this value both as the page size it requests and as the threshold for a
     * single-batch call; a value of zero would break its page-count division.
     */
    public Integer getLimitProcessPageSize() {
        return limitProcessPageSize;
    }

    public Integer getLimitMaxSize() {
        return limitMaxSize;
    }

    public void setLimitPageSize(Integer limitPageSize) {
        this.limitPageSize = limitPageSize;
    }

    public void setLimitProcessPageSize(Integer limitProcessPageSize) {
        this.limitProcessPageSize = limitProcessPageSize;
    }

    public void setLimitMaxSize(Integer limitMaxSize) {
        this.limitMaxSize = limitMaxSize;
    }
}
