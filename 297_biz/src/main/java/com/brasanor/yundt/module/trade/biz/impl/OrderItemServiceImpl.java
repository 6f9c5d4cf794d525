/*
 * Answers two per-sku questions for a shop by asking the remote item services. One reads available
 * virtual storage through a JSON filter built from the current tenant and instance context. The
 * other checks on-shelf status with a one-row paged shelf query.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderItemService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrderItemServiceImpl implements IOrderItemService{
	private static final Logger logger = LoggerFactory.getLogger(OrderItemServiceImpl.class);

	@Resource
	private IContext context;
	
	@Resource
	private IItemQueryApi itemQueryApi;
	
	@Resource
	private IItemStorageQueryApi itemStorageQueryApi;

	/**
	 * Queries a single sku, serializes the request to JSON as the filter string, and returns the
	 * first row's available count; an empty or null list gives 0.
	 */
	public Long queryVirStorage(Long shopId, Long itemId, Long skuId) {
		ItemStorageQueryReqDto itemStorageQueryReqDto = new ItemStorageQueryReqDto();
		itemStorageQueryReqDto.setSkuIds(Lists.newArrayList(skuId));
		itemStorageQueryReqDto.setTenantId(context.tenantId());
		itemStorageQueryReqDto.setInstanceId(context.instanceId());
		itemStorageQueryReqDto.setShopId(shopId);
		String filters = ObjectHelper.bean2Json(itemStorageQueryReqDto);
		List<ItemStorageQueryRespDto> virStorageList = itemStorageQueryApi.queryItemStorage(filters).getData();
		if(CollectionUtils.isEmpty(virStorageList)){
			return 0L;
		}
		// Only the first row is read; any further rows for the same sku are ignored.
		Long storage = virStorageList.get(0).getAvaNum();
		logger.info("查询虚拟库存shopId={}, skuId = {},storage={}", shopId, skuId, storage);
		return storage;
	}

	@Override
	public Boolean isOnshelf(Long shopId, Long itemId, Long skuId) {
		ShelfReqDto shelfReqDto = new ShelfReqDto();
		shelfReqDto.setItemId(itemId);
		shelfReqDto.setShopId(shopId);
		shelfReqDto.setSkuId(skuId);
		shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
		// Page 1 with size 1 is enough: any row with the on-shelf status means true, while a null
		// page or an empty list means false.
		PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1).getData();
		return null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList());
	}
}
