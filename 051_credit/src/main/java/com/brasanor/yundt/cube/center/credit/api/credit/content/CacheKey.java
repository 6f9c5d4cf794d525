/*
 * Holds the cache key string used when generating codes.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.content;

public class CacheKey {

    /**
     * 生成编号的缓存key
     */
    public static final String GENERATE_CODE = "credit:rule:code";

}
