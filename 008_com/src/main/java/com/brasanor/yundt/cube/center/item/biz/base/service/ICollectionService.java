package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.CollectionItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Favourites operations for a user. Add, remove and getCollection wrap their results in
 * RestResponse. queryCollected and queryCollectionItem return bare values, so those two give
 * callers no response wrapper to check.
 */
public interface ICollectionService {

    /**
     * 查询收藏夹
     *
     * @param tenantId
     * @param userId
     * @param busType
     * @param instanceId
     * @param name
     * @param type
     * @return
     */
    RestResponse<CollectionRespDto> getCollection(Long tenantId, Long userId, String busType, String instanceId, String name, Integer type);

    /**
     * 新增收藏商品
     *
     * @param reqDto
     * @return
     */
    RestResponse<CollectionItemRespDto> addCollectionItem(CollectionItemReqDto reqDto);

    /**
     * 移除收藏商品
     *
     * @param collectionItemId
     */
    RestResponse<Void> removeCollectionItem(Long collectionItemId);

    /**
     * 移除收藏商品
     *
     * @param busType
     * @param instanceId
     * @param itemId
     */
    RestResponse<Void> removeItem(String busType, String instanceId, Long itemId);

    /**
     * 查询是否收藏
     *
     * @param userId
     * @param itemId
     * @return
     */
    Boolean queryCollected(Long userId, Long itemId);

    /**
     * 查询收藏的商品列表
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<CollectionItemRespDto> queryCollectionItem(Long userId, Integer pageNo, Integer pageSize);

}
