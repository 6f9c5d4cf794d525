/*
 * Declares the buy-scope contract for customers. It fetches scope records for customer ids and a
 * target type, computes or groups them, and writes scope limits or item authorization onto an item
 * search request that the caller builds.
 */
package com.brasanor.yundt.module.bitem.api;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerBuyScopeRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.module.bitem.api.constants.CustomerBuyScopeTypeEnum;
import com.brasanor.yundt.module.bitem.api.dto.CustomerBuyScopeComputeDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.CustomerItemAuthInfo;

import java.util.List;
import java.util.Map;

public interface IBCustomerBuyScopeService {

	List<CustomerBuyScopeRespDto> getBuyScopeList(List<Long> customerIds, ItemAuthEnum.TargetType targetObjType);

	CustomerBuyScopeComputeDto buyScopeCompute(List<Long> customerIds, ItemAuthEnum.TargetType targetObjType);

	/**
	 * Takes the same inputs as getBuyScopeList but returns the records grouped under a
	 * CustomerBuyScopeTypeEnum key.
	 */
	Map<CustomerBuyScopeTypeEnum, List<CustomerBuyScopeRespDto>> getBuyScopeMap(List<Long> customerIds,
			ItemAuthEnum.TargetType targetObjType);

	/**
	 * Takes the depth query, the search request to be filled in, and a map from a Long id to a
	 * list of Long ids; the boolean result reports the outcome.
	 */
	boolean setCustomerBuyScopeLimit(ItemDepthQueryReqDto reqDto, ItemSearchQueryReqDto buildSearchReqDto,
			Map<Long, List<Long>> customerScopeMap);

	/**
	 * The customer and shop variants share parameter types but receive different maps: one holds
	 * customer scopes and the other shop customers. Both return a CustomerItemAuthInfo.
	 */
	CustomerItemAuthInfo setCustomerItemAuth(ItemDepthQueryReqDto reqDto, ItemSearchQueryReqDto skuQueryReqDto,
                                             Map<Long, List<Long>> customerScopeMap);

	CustomerItemAuthInfo setShopItemAuth(ItemDepthQueryReqDto reqDto, ItemSearchQueryReqDto skuQueryReqDto,
                                         Map<Long, List<Long>> shopCustomerMap);

	/**
	 * Takes a list and returns a list, and nothing in the signature ties the size of the result to
	 * the size of the input.
	 */
	List<Long> getCurrentCustomerId(List<Long> mainCustomerId);

	/**
	 * The result has the same Long-to-Long-list shape as the shopCustomerMap parameter that
	 * setShopItemAuth takes.
	 */
	Map<Long, List<Long>> getShopCustomerMap(List<Long> customerList);
}
