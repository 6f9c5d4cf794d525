/*
 * Holds cache key prefixes and instance field names for application-instance data, and builds
 * cache keys in the form prefix:key.
 */
package com.brasanor.yundt.module.context.common.constants;

import org.apache.commons.lang3.StringUtils;

/**
 * app module 上下文常量
 *
 */
public class ContextAppConstants {
    /** redis 实例缓存存放组, 实例删除后可以清理缓存使用 */
    public static final String CONTEXT_APP_INSTANCE_GROUP = "CONTEXT_APP_INSTANCE_GROUP";

    /** 应用实例数据表字段,同时也是配置缓存字段 */
    public static final String[] FIELDS = new String[]{"APP_ID","INSTANCE_ID","TENANT_ID"};

    /** appKey实例查询信息缓存前缀 */
    public static final String APP_KEY_PREFIX = "APP_KEY";
    /** host实例查询信息缓存前缀 */
    public static final String HOST_KEY_PREFIX = "HOST_KEY";
    /** x-real-hostname实例查询信息缓存前缀 */
    public static final String X_REAL_HOSTNAME_KEY_PREFIX = "REFERER_KEY";
    /** referer实例查询信息缓存前缀 */
    public static final String REFERER_KEY_PREFIX = "REFERER_KEY";

    /** app实例数据的应用id字段 */
    public static final String APP_ID = "APP_ID";
    /** 租户id */
    public static final String TENANT_ID = "TENANT_ID";
    /** app实例数据的实例id字段 */
    public static final String INSTANCE_ID = "INSTANCE_ID";

    /**
     * 组合出最终需要的key的值, key为空时返回null
     * @param keyPrefix
     * @param key
     * @return
     */
    public static String combineKey(String keyPrefix, String key){
        // Null or empty keys yield null, while whitespace-only keys pass through. Example:
        // combineKey("APP_KEY", "YCP_1") gives "APP_KEY:YCP_1".
        if(StringUtils.isEmpty(key)) {
            return null;
        }
        return combineKey0(keyPrefix, key);
    }

    /**
     * 组合出最终需要的key的值
     * @param keyPrefix 缓存key前缀
     * @param key
     */
    public static String combineKey0(String keyPrefix, String key) {
        // There is no check on key here, so a null key becomes the text "prefix:null" through
        // string concatenation.
        return keyPrefix +":"+ key;
    }
}
