/*
 * Keeps join counts in the cache as one hash per activity, with one field per item holding the
 * count. Increase and decrease adjust the count and return its new value, and getJoinNum reads it,
 * giving 0 when the cache returns null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityJoinNumService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Counts, per activity and item, how many have joined, in the cache.
 */
@Service
public class ActivityJoinNumServiceImpl implements IActivityJoinNumService {

    /**
     * The hash key is this prefix plus the activity id, and the field is the item id as text, so
     * activity 7 and item 42 use hash PROMOTION_ACTIVITY_JOIN_NUM_7, field "42".
     */
    private static final String KEY = "PROMOTION_ACTIVITY_JOIN_NUM_";

    @Resource
    private ICacheService cacheService;

    @Override
    public Long increase(Long activityId, Long itemId, int num) {
        return cacheService.hincrBy(KEY + activityId, String.valueOf(itemId), (long) num);
    }

    @Override
    public Long decrease(Long activityId, Long itemId, int num) {
        // The cast to long comes before the minus sign, so num = Integer.MIN_VALUE becomes
        // -2147483648L and then 2147483648, with no int overflow.
        return cacheService.hincrBy(KEY + activityId, String.valueOf(itemId), -(long) num);
    }

    @Override
    public Long getJoinNum(Long activityId, Long itemId) {
        // Adding zero returns the current count without changing it, which reads and counts
        // through the same cache call.
        Long num = cacheService.hincrBy(KEY + activityId, String.valueOf(itemId), 0L);
        return num == null ? 0L : num;
    }
}
