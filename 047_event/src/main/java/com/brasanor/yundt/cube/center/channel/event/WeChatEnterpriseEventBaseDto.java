/*
 * Serializable base class whose only state is a string-keyed map of untyped callback values, which
 * subclasses inherit.
 */
package com.brasanor.yundt.cube.center.channel.event;

import java.io.Serializable;
import java.util.Map;

/**
 * 企业微信回调领域事件的基类：携带解密后的回调数据
 */
public class WeChatEnterpriseEventBaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The setter keeps the caller's map reference rather than a copy, and readers must cast each
     * value themselves.
     */
    private Map<String, Object> dataMap;

    public Map<String, Object> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<String, Object> dataMap) {
        this.dataMap = dataMap;
    }
}
