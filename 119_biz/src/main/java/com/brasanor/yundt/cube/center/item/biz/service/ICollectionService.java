/*
 * Contract for user collections, with results wrapped in RestResponse. It covers fetching or
 * creating a user's collection, adding and removing its entries, checking whether an item and shop
 * pair is in the current user's collection, and paging a user's entries. Entries belong to a
 * collection through its id.
 */
package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.item.dto.request.CollectionItemReqDto;
import com.brasanor.yundt.cube.center.item.api.item.dto.response.CollectionItemRespDto;
import com.brasanor.yundt.cube.center.item.api.item.dto.response.CollectionRespDto;
import com.github.pagehelper.PageInfo;

public interface ICollectionService {

	RestResponse<CollectionRespDto> getCollection(Long  tenantId, Long instanceId, String userSrc, String userSerial, String collectionType, Integer isCreate);
    
	RestResponse<CollectionItemRespDto> addCollectionItem(CollectionItemReqDto collectionItem);
    
    RestResponse<Void> removeCollectionItem(Long id);

	RestResponse<Void> removeItem(String itemId, String shopId, Long collectId);
	
	Boolean queryCollected(Long itemId, Long shopId);
	
	PageInfo<CollectionItemRespDto> queryCollectionItem(Long userId,Integer pageNum,Integer pageSize);
}
