/*
 * Maps each local cache level, from global 0 to id 3, to a named cache.
 */
package com.brasanor.yundt.cube.center.data.constants;

/**
 * 本地缓存级别
 * <pre>
 *     0-全局 --》 1-租户 --》 2-空间 --》 3-id
 * </pre>
 */
public class LocalCacheConstants {

    /**
     * Higher numbers mean narrower scope, and each cache name below pairs with the level that has
     * the same prefix.
     */
    public static final int ID_LEVEL = 3;
    public static final int SPACE_LEVEL = 2;
    public static final int TENANT_LEVEL = 1;
    public static final int GLOBAL_LEVEL = 0;

    public static final String ID_CONF_CACHE = "idConfCache";
    public static final String SPACE_CONF_CACHE = "spaceConfCache";
    public static final String TENANT_CONF_CACHE = "tenantConfCache";
    public static final String GLOBAL_CONF_CACHE = "globalConfCache";

}
