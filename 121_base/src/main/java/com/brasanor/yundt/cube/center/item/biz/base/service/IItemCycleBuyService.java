/*
 * Declares adding, reading and removing cycle-buy settings, each looked up by a shop id.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleBuyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;

import java.util.List;

public interface IItemCycleBuyService {
	void addItemCycleBuy(ItemCycleBuyReqDto itemCycleBuyReqDto);
	List<ItemCycleBuyRespDto> getCycleBuyByShopItem(Long shopId, Long cycleType, Integer buyItemNum);
	/**
	 * This overload takes primitive longs, so it can't be given null ids; the other overload takes
	 * boxed Longs along with a cycle type and an item count.
	 */
	List<ItemCycleBuyRespDto> getCycleBuyByShopItem(long shopId, long itemId);
	void removeCycleBuyByShopItem(Long shopId, Long itemId);
}
