// Stand-in for the platform class com.brasanor.huieryun.cache.vo.CacheRegistryVo.
package com.brasanor.huieryun.cache.vo;

/** Where a cache lives; the in-process cache needs none of it. */
public class CacheRegistryVo {
}
