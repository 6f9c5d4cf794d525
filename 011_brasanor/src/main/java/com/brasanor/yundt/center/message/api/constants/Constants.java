/*
 * Holds shared message-center constants: the -1 marker for default tenant, instance and external
 * channel ids, and the automatic and manual event trigger codes.
 */
package com.brasanor.yundt.center.message.api.constants;

/**
 * 消息中心常量
 */
public class Constants {

    /** 默认租户、环境、外部渠道id */
    public static final Long DEFAULT_ID = -1L;

    /** 事件触发方式：自动 */
    public static final Integer AUTO = 1;

    /** 事件触发方式：手动 */
    public static final Integer MANUAL = 0;

    /**
     * Treats both null and -1 as default. For example, 5L gives true while -1L and null give
     * false; equals compares Long values, so boxed instances also match.
     */
    public static boolean isNotDefaultTenantId(Long tenantId) {
        return tenantId != null && !DEFAULT_ID.equals(tenantId);
    }

    public static boolean isNotDefaultInstanceId(Long instanceId) {
        return instanceId != null && !DEFAULT_ID.equals(instanceId);
    }

    public static boolean isNotDefaultOutChannelId(Long outChannelId) {
        return outChannelId != null && !DEFAULT_ID.equals(outChannelId);
    }
}
