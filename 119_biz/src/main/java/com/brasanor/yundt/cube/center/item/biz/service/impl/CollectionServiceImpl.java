/*
 * Serves a user's collection and its entries, mapping between request and response DTOs and
 * persistence entities. Collections are looked up by example through CollectionDas and can be
 * created when absent. Entry writes go through ICollectionItemService, while entry reads go
 * straight to CollectionItemDas. The two user-based lookups set only the user serial on the
 * collection example, taking it from the context's current user id or from the given id.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.enums.SortOrder;
import com.brasanor.eo.SqlOrderBy;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.item.dto.request.CollectionItemReqDto;
import com.brasanor.yundt.cube.center.item.api.item.dto.response.CollectionItemRespDto;
import com.brasanor.yundt.cube.center.item.api.item.dto.response.CollectionRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.ICollectionItemService;
import com.brasanor.yundt.cube.center.item.biz.service.ICollectionService;
import com.brasanor.yundt.cube.center.item.dao.collection.das.CollectionDas;
import com.brasanor.yundt.cube.center.item.dao.collection.das.CollectionItemDas;
import com.brasanor.yundt.cube.center.item.dao.eo.CollectionEo;
import com.brasanor.yundt.cube.center.item.dao.eo.CollectionItemEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class CollectionServiceImpl implements ICollectionService {
	
    @Resource
    private CollectionDas collectionDas;

    @Resource
    private CollectionItemDas collectionItemDas;
    
    @Resource
    private ICollectionItemService collectionItemService;

    /**
     * Supplies the current user's id for queryCollected.
     */
    @Resource
    private IContext context;

    @Override
    public RestResponse<CollectionRespDto> getCollection(
    		Long  tenantId, 
    		Long instanceId, 
    		String userSrc, 
    		String userSerial, 
    		String collectionType, 
    		Integer isCreate
    		) {
        // Each argument becomes part of the lookup example, and the same object is inserted if
        // creation is requested.
        CollectionEo collection = new CollectionEo();
        collection.setTenantId(tenantId);
        collection.setUserSrc(userSrc);
        collection.setInstanceId(instanceId);
        collection.setUserSerial(userSerial);
        collection.setCollectionType(collectionType);
        
        // An isCreate of 1 inserts a missing collection; any other value leaves it absent.
        CollectionEo result = this.get(collection, isCreate);
        
        CollectionRespDto collectionRespDto = new CollectionRespDto();
        
        if(result!=null){
			BeanUtils.copyProperties(result, collectionRespDto);
			return new RestResponse<CollectionRespDto>(collectionRespDto);
		}
        
        // When no collection was found or created, the response carries a null body rather than an
        // empty DTO.
        return new RestResponse<CollectionRespDto>(null);
    }
    @Override
    public RestResponse<CollectionItemRespDto> addCollectionItem(CollectionItemReqDto collectionItem){
		CollectionItemEo collectionItemEo = new CollectionItemEo();
		// Properties are copied by matching name and type, so request fields with no counterpart
		// in the entity are dropped.
		BeanUtils.copyProperties(collectionItem, collectionItemEo);
		
		collectionItemEo = this.collectionItemService.addCollectionItem(collectionItemEo);
		
		CollectionItemRespDto collectionItemRepDto = new CollectionItemRespDto();
		
		// A null result leaves the response DTO empty instead of giving a null body.
		if (collectionItemEo != null) {
			BeanUtils.copyProperties(collectionItemEo, collectionItemRepDto);
		}

        return new RestResponse<CollectionItemRespDto>(collectionItemRepDto);
    }
    
    @Override
    public RestResponse<Void> removeCollectionItem(Long id) {
		this.collectionItemService.removeCollectionItem(id);
		
		return new RestResponse<Void>();
    }
	@Override
	public RestResponse<Void> removeItem(String itemId, String shopId, Long collectId) {
		this.collectionItemService.removeItem(itemId, shopId, collectId);
		
		return new RestResponse<Void>();
	}
	
	@Override
	public Boolean queryCollected(Long itemId, Long shopId) {
		// Without a current user the answer stays false and no lookup happens.
		Long userId = this.context.userId();
		Boolean collected = Boolean.FALSE;
		if(userId != null){
			CollectionEo collection = new CollectionEo();
			// Only the user serial is set on the lookup object; tenant, instance and collection
			// type are not.
			collection.setUserSerial(String.valueOf(userId));
			CollectionEo collectionEo = this.get(collection);
			if(collectionEo != null){
				CollectionItemEo collectionItemEo = new CollectionItemEo();
				collectionItemEo.setCollectionId(collectionEo.getId());
				// itemId and shopId must be non-null here, because toString is called on them.
				collectionItemEo.setItemSerial(itemId.toString());
				collectionItemEo.setShopSerial(shopId.toString());
				// A page of size 1 is enough to test existence: one matching entry makes the
				// result true.
				PageInfo<CollectionItemEo> collectionItemEoPageInfo = collectionItemDas.selectPage(collectionItemEo,1,1);
				if(CollectionUtil.isNotEmpty(collectionItemEoPageInfo.getList())){
					collected = Boolean.TRUE;
				}
			}
		}
		return collected;
	}
	
	@Override
	public PageInfo<CollectionItemRespDto> queryCollectionItem(Long userId,
			Integer pageNum, Integer pageSize) {
		PageInfo<CollectionItemRespDto> pageInfo = new PageInfo<CollectionItemRespDto>();
		List<CollectionItemRespDto> itemList = new ArrayList<CollectionItemRespDto>();
		
		CollectionEo collection = new CollectionEo();
		// String.valueOf turns a null userId into the string "null".
		collection.setUserSerial(String.valueOf(userId));
		CollectionEo collectionEo = this.get(collection);
		
		// With no collection the caller gets an empty PageInfo with default paging values, not
		// null.
		if(collectionEo == null){
			return pageInfo;
		}
		
		CollectionItemEo collectionItemEo = new CollectionItemEo();
		collectionItemEo.setCollectionId(collectionEo.getId());
		List<SqlOrderBy> sqlOrderBys = Lists.newArrayList();
		// Orders entries so the most recently updated come first.
		sqlOrderBys.add(new SqlOrderBy("update_time", SortOrder.DESC));
		collectionItemEo.setSqlOrderBys(sqlOrderBys);
		
        PageInfo<CollectionItemEo> collectionItemEoPageInfo = collectionItemDas.selectPage(collectionItemEo,pageNum,pageSize);
        // Copies the paging metadata but skips list and navigatepageNums; the list holds entities
        // and is replaced below by the converted DTOs.
        CubeBeanUtils.copyProperties(pageInfo,collectionItemEoPageInfo, "list","navigatepageNums");
        CubeBeanUtils.copyCollection(itemList,collectionItemEoPageInfo.getList(),CollectionItemRespDto.class);
        pageInfo.setList(itemList);
		return pageInfo;
	}
	
	/**
	 * Looks up a collection and creates it if missing. isCreate must not be null when nothing
	 * matches, since equals is called on it. For example, isCreate 0 returns null, while isCreate
	 * 1 inserts the example object and reads it again, so the result is the stored row.
	 */
	public CollectionEo get(CollectionEo collection, Integer isCreate) {
        CollectionEo result = this.get(collection);
        if (result == null) {
        	if (isCreate.equals(1)) {
	            this.collectionDas.insert(collection);
	            result = this.get(collection);
        	}
            return result;
        }
        
        return result;
    }
    
    /**
     * Returns the collection matching the example, or null when none matches; every caller checks
     * for null.
     */
    public CollectionEo get(CollectionEo collection) {
        return this.collectionDas.selectOne(collection);
    }
}
