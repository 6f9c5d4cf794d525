/*
 * Caches condition lists in the shared cache service, with one entry per activity under the key
 * from getConditionCacheKey. A write groups a flat list by activity id and stores each group. A
 * read fetches the entries for several activities and merges them into one list. A delete drops a
 * single activity's entry.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IConditionCacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdConditionEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConditionCacheServiceImpl implements IConditionCacheService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private ICacheService cacheService;

    /**
     * Key for activity 42 is
     * "CACHE:com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo:42".
     * Renaming or moving ConditionEo changes every key, and entries written under the old name are
     * no longer found.
     */
    public String getConditionCacheKey(Long activityId){
        return "CACHE"+":"+ConditionEo.class.getName()+":"+ activityId;
    }

    /**
     * 按活动分组缓存活动条件列表
     * @param list 活动条件列表
     */
    @Override
    public void setConditionListCache(List<ConditionEo> list) {
        // A null or empty list writes nothing, so existing entries stay untouched.
        if (CollectionUtils.isNotEmpty(list)){
            // For conditions with activity ids 1, 1 and 2 this gives two groups, and key 1 holds
            // two conditions; a condition whose activityId is null makes groupingBy throw
            // NullPointerException.
            Map<Long, List<ConditionEo>> conditionMap = list.stream().collect(Collectors.groupingBy(StdConditionEo::getActivityId));
            conditionMap.forEach((activityId, conditionEos) -> {
                if (conditionEos != null) {
                    String conditionCacheKey = this.getConditionCacheKey(activityId);
                    // Each call replaces an activity's whole entry, so a list holding only some of
                    // an activity's conditions overwrites a fuller cached list for it; 3600 is the
                    // lifetime argument passed to the cache.
                    cacheService.setCache(conditionCacheKey,conditionEos,3600);
                }
            });
        }
    }

    /**
     * 获取 活动条件列表缓存
     * @param activityIds 活动ID
     * @return 活动条件列表
     */
    @Override
    public List<ConditionEo> findConditionListCache(List<Long> activityIds) {
        // Returns an empty list, never null; activities with no entry are skipped silently, so
        // callers cannot tell which ones missed.
        List<ConditionEo> responseList = new ArrayList<ConditionEo>();
        if (CollectionUtils.isNotEmpty(activityIds)) {
            activityIds.forEach(activityId -> {
                String conditionCacheKey = this.getConditionCacheKey(activityId);
                // The cached value comes back typed only as List, so its elements are turned into
                // ConditionEo by writing them to JSON and parsing that back.
                List cacheList = cacheService.getCache(conditionCacheKey, List.class);
                if (null != cacheList) {
                    String json = JSON.toJSONString(cacheList);
                    responseList.addAll(JSON.parseArray(json, ConditionEo.class));
                }
            });
        }
        return responseList;
    }

    /**
     * 删除 活动条件列表缓存
     * @param activityId 活动ID
     */
    @Override
    public void deleteConditionListCache(Long activityId) {
        String conditionCacheKey = this.getConditionCacheKey(activityId);
        // A failed delete is logged and swallowed, so callers carry on and the stale entry may
        // stay until it expires.
        try {
            cacheService.delCache(conditionCacheKey);
        } catch (Exception e) {
            logger.error("清除用户条件缓存出现异常, activityId={}, message={}", activityId, e.getMessage(), e);
        }
    }

}
