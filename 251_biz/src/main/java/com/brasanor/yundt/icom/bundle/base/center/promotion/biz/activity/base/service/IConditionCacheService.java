/*
 * Caches condition records: stored as a list, read back by dimension IDs, and evicted by a single
 * ID.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;

import java.util.List;

public interface IConditionCacheService {
    void setConditionListCache(List<ConditionEo> conditionEoList);

    List<ConditionEo> findConditionListCache(List<Long> dimensionIds);

    void deleteConditionListCache(Long id);
}
