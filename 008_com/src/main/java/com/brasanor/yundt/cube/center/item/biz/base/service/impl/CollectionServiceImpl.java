/*
 * Looks up and creates a user's collection header row, and reads and changes the items under it.
 * Header rows go through CollectionDas, item writes are delegated to ICollectionItemService, and
 * item reads go straight to CollectionItemDas. Entities become response DTOs by copying bean
 * properties. queryCollected and queryCollectionItem find the header by user serial alone, while
 * getCollection matches on tenant, instance, user source, user serial and type.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.enums.SortOrder;
import com.brasanor.eo.SqlOrderBy;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.CollectionItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.ICollectionItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.ICollectionService;
import com.brasanor.yundt.cube.center.item.dao.base.das.CollectionDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.CollectionItemDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionItemEo;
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
	 * Supplies the current user id for queryCollected. When it has none, that method answers false
	 * without querying.
	 */
	@Resource
	private IContext context;

	/**
	 * Builds a probe from the five key fields and resolves it through get(collection, isCreate).
	 * The response carries a null payload only when no row exists and isCreate is not 1.
	 */
	@Override
	public RestResponse<CollectionRespDto> getCollection(Long tenantId, Long instanceId, String userSrc, String userSerial, String collectionType,
			Integer isCreate) {

		CollectionEo collection = new CollectionEo();
		collection.setTenantId(tenantId);
		collection.setUserSrc(userSrc);
		collection.setInstanceId(instanceId);
		collection.setUserSerial(userSerial);
		collection.setCollectionType(collectionType);

		
		CollectionEo result = this.get(collection, isCreate);
		CollectionRespDto collectionRespDto = new CollectionRespDto();
		if (result != null) {
			BeanUtils.copyProperties(result, collectionRespDto);
			return new RestResponse<CollectionRespDto>(collectionRespDto);
		}
		return new RestResponse<CollectionRespDto>((CollectionRespDto)null);
	}

	
	@Override
	public RestResponse<CollectionItemRespDto> addCollectionItem(CollectionItemReqDto collectionItem) {

		// Request fields are copied onto a fresh entity, which the item service stores. Its return
		// value is copied back into the response. If the service returns null, the response holds
		// an empty DTO, not null, unlike getCollection.
		CollectionItemEo collectionItemEo = new CollectionItemEo();

		BeanUtils.copyProperties(collectionItem, collectionItemEo);

	
		collectionItemEo = collectionItemService.addCollectionItem(collectionItemEo);
		CollectionItemRespDto collectionItemRepDto = new CollectionItemRespDto();
		if (collectionItemEo!=null) {
			BeanUtils.copyProperties(collectionItemEo, collectionItemRepDto);
		}

		return new RestResponse<CollectionItemRespDto>(collectionItemRepDto);
	}

	

	
	@Override
	public RestResponse<Void> removeCollectionItem(Long id) {
		// Removes by the item row's own id, while removeItem removes by item and shop within one
		// collection. Both only delegate and return an empty response.
		collectionItemService.removeCollectionItem(id);
		return new RestResponse<Void>();
	}

	@Override
	public RestResponse<Void> removeItem(String itemId, String shopId, Long collectId) {
		collectionItemService.removeItem(itemId, shopId, collectId);
		return new RestResponse<Void>();
	}

	/**
	 * Returns false when there is no current user. Ids are compared as strings against itemSerial
	 * and shopSerial.
	 */
	@Override
	public Boolean queryCollected(Long itemId, Long shopId) {
		Long userId = context.userId();
		Boolean collected = false;
		if(userId == null){
			return collected;
		}
		CollectionEo collection = new CollectionEo();
		collection.setUserSerial(String.valueOf(userId));
		// Only userSerial is set on the probe, so the header match ignores tenant, instance and
		// collection type.
		CollectionEo collectionEo = this.get(collection);
		if(collectionEo != null){
			CollectionItemEo collectionItemEo = new CollectionItemEo();
			collectionItemEo.setCollectionId(collectionEo.getId());
			collectionItemEo.setItemSerial(itemId.toString());
			collectionItemEo.setShopSerial(shopId.toString());
			// Asks for page 1 with size 1, so at most one row is read just to test whether the
			// item exists.
			collected = CollectionUtil.isNotEmpty(collectionItemDas.selectPage(collectionItemEo, 1, 1).getList());
		}
		return collected;
	}

	/**
	 * The userId is turned into the user serial string for the header lookup. A user with no
	 * header row gets an empty PageInfo with no list.
	 */
	@Override
	public PageInfo<CollectionItemRespDto> queryCollectionItem(Long userId, Integer pageNum, Integer pageSize) {
		PageInfo<CollectionItemRespDto> pageInfo = new PageInfo<>();
		List<CollectionItemRespDto> itemList = new ArrayList<>();
		CollectionEo collection = new CollectionEo();
		collection.setUserSerial(String.valueOf(userId));
		CollectionEo collectionEo = this.get(collection);
		if(collectionEo==null){
			return pageInfo;
		}
		CollectionItemEo collectionItemEo = new CollectionItemEo();
		collectionItemEo.setCollectionId(collectionEo.getId());
		List<SqlOrderBy> sqlOrderBys = Lists.newArrayList();
		// Items come back newest first by update_time.
		sqlOrderBys.add(new SqlOrderBy("update_time", SortOrder.DESC));
		collectionItemEo.setSqlOrderBys(sqlOrderBys);

		PageInfo<CollectionItemEo> collectionItemEoPageInfo = collectionItemDas.selectPage(collectionItemEo, pageNum, pageSize);

		// Copies paging metadata such as total and page numbers. It skips list, which is replaced
		// by the converted DTOs below, and navigatepageNums, which keeps its new-PageInfo value.
		CubeBeanUtils.copyProperties(pageInfo, collectionItemEoPageInfo, new String [] {"list", "navigatepageNums"});
		CubeBeanUtils.copyCollection(itemList, collectionItemEoPageInfo.getList(), CollectionItemRespDto.class);

		pageInfo.setList(itemList);
		return pageInfo;
	}

	

	
	/**
	 * Creation happens only when isCreate equals 1. Any other value just returns the lookup
	 * result, which may be null.
	 */
	public CollectionEo get(CollectionEo collection, Integer isCreate) {
		CollectionEo result = this.get(collection);
		if (result == null) {
			if (isCreate.equals(1)) {
				//如果当前对象主表信息为null，则先创建一个新的集合
				collectionDas.insert(collection);
				// Re-reads after the insert so the result is the stored row, not the probe that
				// was inserted.
				result = this.get(collection);
			}
			return result;
		} 
		return result;
		
	}
	
	
	/**
	 * Returns the single row matching the fields set on the probe.
	 */
	public CollectionEo get(CollectionEo collection) {
		return collectionDas.selectOne(collection);
	}

	
}
