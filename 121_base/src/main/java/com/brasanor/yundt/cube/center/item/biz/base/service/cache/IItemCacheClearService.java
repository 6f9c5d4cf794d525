/*
 * A shared contract for beans that each drop one item's entry from a cache, keyed by item id.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.cache;

public interface IItemCacheClearService {
    void clear(Long itemId);
}
