/*
 * Deletes one customer's permission cache entry through the injected cache service.
 */
package com.brasanor.yundt.module.bitem.biz.util;

import com.brasanor.huieryun.cache.api.ICacheService;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * Description: 权限服务缓存工具
 */
@Component
public class AuthItemCachUtil {


    @Resource
    private ICacheService cacheService;

    private static String authPre = "AUTH_CACHE_PRE:";
    /**
     * 删除权限缓存
     *
     * @param customerId
     */
    public void delAuthItemCache(Long customerId){
        // Customer 42 gives the key AUTH_CACHE_PRE:42, passed with the name COMMON; a null id
        // gives AUTH_CACHE_PRE:null.
        cacheService.delCache("COMMON",authPre+customerId);
    }
}
