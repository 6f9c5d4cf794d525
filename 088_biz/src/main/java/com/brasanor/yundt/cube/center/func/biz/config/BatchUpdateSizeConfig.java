/*
 * Holds refreshable settings bound from the batch.update.in.join.num prefix: a map from table name
 * to batch size and an enable flag, with readCount turning a table name into a size.
 */
package com.brasanor.yundt.cube.center.func.biz.config;

import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

@ConfigurationProperties(prefix = "batch.update.in.join.num")
@Configuration
@RefreshScope
public class BatchUpdateSizeConfig {
    /**
     * Stays null until the property is bound; readCount treats a null map the same as a missing
     * table.
     */
    private Map<String, Integer> sizeMap;

    /**
     * Defaults to true when no property sets it; readCount does not consult it.
     */
    private boolean enable = true;

    public Map<String, Integer> getSizeMap() {
        return sizeMap;
    }

    public void setSizeMap(Map<String, Integer> sizeMap) {
        this.sizeMap = sizeMap;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Falls back to 50 both when no map is bound and when the table has no entry; for example, a
     * table absent from the map gives 50.
     */
    public int readCount(String tableName) {
        if (null == sizeMap) {
            return 50;
        }
        Integer value = sizeMap.get(tableName);
        if (null == value) {
            return 50;
        }
        return value;
    }
}
