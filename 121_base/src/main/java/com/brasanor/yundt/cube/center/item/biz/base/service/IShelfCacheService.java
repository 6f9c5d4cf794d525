/*
 * Declares a single operation that clears the cached shelf data chosen by the given shelf request.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;

public interface IShelfCacheService {

    /**
     * 刷新货架的缓存
     *
     * @param itemShelfRequest
     */
    void clearItemShelfCache(ShelfReqDto itemShelfRequest);
}
