/*
 * Serves bundle-item relation queries, bundle lookups by request or item code, an item page and an
 * itemUse call, each delegated to a bundle service chosen by a configured name prefix, with
 * results wrapped in a RestResponse. The same prefixed bean name is injected in
 * ItemExtRelationComparisonQueryApiImpl, so both classes resolve the same bean.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemBundlesReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IRItemBundleQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IRItemBundleService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>商品关联捆绑商品关系查询API实现</p>
 *
 */
@Service
public class RItemBundleQueryApiImpl implements IRItemBundleQueryApi {

	/**
	 * With no project.domain.prefix set, the name resolves to tcbjRItemBundleService.
	 */
	@Resource(name="${project.domain.prefix:tcbj}RItemBundleService")
	private IRItemBundleService rItemBundleService;

	@Override
	public RestResponse<RItemBundleRespDto> queryById(Long id) {
		return new RestResponse<>(this.rItemBundleService.queryById(id));
	}

	@Override
	public RestResponse<PageInfo<RItemBundleRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(this.rItemBundleService.queryByPage(filter, pageNum, pageSize));
	}

	@Override
	public RestResponse<ItemBundlesRespDto> queryBundleItem(ItemBundlesReqDto bundlesReqDto) {
		return new RestResponse<>(this.rItemBundleService.queryBundleItem(bundlesReqDto));
	}

	@Override
	public RestResponse<List<ItemBundlesRespDto>> queryBundleItemByCodes(List<String> itemCodes) {
		// Takes a list of codes and returns a list of ItemBundlesRespDto, while
		// queryBundleItemByItemCode handles one code and returns a single DTO.
		return new RestResponse<>(this.rItemBundleService.queryBundleItemByCodes(itemCodes));
	}

	@Override
	public RestResponse<ItemBundlesRespDto> queryBundleItemByItemCode(String itemCode) {
		return new RestResponse<>(this.rItemBundleService.queryBundleItemByItemCode(itemCode));
	}

	@Override
	public RestResponse<PageInfo<ItemRespDto>> selectItemPage(ItemQueryConditionReqDto queryConditionReqDto) {
		return new RestResponse<>(this.rItemBundleService.selectItemPage(queryConditionReqDto));
	}

	@Override
	public RestResponse<Void> itemUse(Long itemId) {
		// Returns the shared RestResponse.VOID after the service call, so callers get no data
		// back.
		this.rItemBundleService.itemUse(itemId);
		return RestResponse.VOID;
	}
}
