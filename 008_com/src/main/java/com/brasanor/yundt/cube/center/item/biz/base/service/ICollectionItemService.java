package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionItemEo;

/**
 * 商品收藏服务类
 *
 */
public interface ICollectionItemService {

    /**
     * 新增收藏商品
     *
     * @param instance
     */
    CollectionItemEo addCollectionItem(CollectionItemEo instance);

    /**
     * 移除收藏商品
     *
     * @param collectionItemId
     */
    void removeCollectionItem(Long collectionItemId);

    /**
     * 移除收藏商品
     *
     * @param busType
     * @param instanceId
     * @param itemId
     */
    void removeItem(String busType, String instanceId, Long itemId);
}
