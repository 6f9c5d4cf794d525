/*
 * A REST controller under /v1/item/relation for item relation comparisons. It forwards queries to
 * itemRelationComparisonQueryApi and add, modify and batch operations to
 * itemRelationComparisonApi. Nothing is changed on the way in or out.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.omnichannel;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.IItemRelationComparisonApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ItemRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IItemRelationComparisonQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/item/relation")
public class ItemRelationComparisonRest implements IItemRelationComparisonApi, IItemRelationComparisonQueryApi {

	/**
	 * Injected by bean name. This controller implements IItemRelationComparisonApi too, so the
	 * name picks the delegate.
	 */
	@Resource(name = "itemRelationComparisonApi")
	private IItemRelationComparisonApi itemRelationComparisonApi;

	/**
	 * Looked up by name for the same reason, since this class is also a query API.
	 */
	@Resource(name = "itemRelationComparisonQueryApi")
	private IItemRelationComparisonQueryApi itemRelationComparisonQueryApi;

	/**
	 * When absent, filter is null, pageNum is 1 and pageSize is 10.
	 */
	@Override
	public RestResponse<PageInfo<ItemRelationComparisonRespDto>> queryItemRelationByPage(
			@RequestParam(value = "filter", required = false) String filter,
			@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		return itemRelationComparisonQueryApi.queryItemRelationByPage(filter, pageNum, pageSize);
	}

	@Override
	public RestResponse<ItemRelationComparisonRespDto> queryById(@NotNull(message = "id不能为空") @PathVariable(name = "id") Long id) {
		return itemRelationComparisonQueryApi.queryById(id);
	}

	/**
	 * All three codes are forwarded as received, including nulls.
	 */
	@Override
	public RestResponse<List<ItemRelationComparisonRespDto>> queryByParam(String channelCode,String channelItemCode,String channelSkuCode) {
		return itemRelationComparisonQueryApi.queryByParam(channelCode, channelItemCode, channelSkuCode);
	}

	/**
	 * Returns a raw RestResponse, matching the delegate's own declared type.
	 */
	@Override
	public RestResponse addItemRelationComparison(@RequestBody ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
		return itemRelationComparisonApi.addItemRelationComparison(itemRelationComparisonReqDto);
	}

	@Override
	public RestResponse<Void> modifyItemRelationComparison(@RequestBody ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
		return itemRelationComparisonApi.modifyItemRelationComparison(itemRelationComparisonReqDto);
	}

	/**
	 * The meaning of flag and the format of ids are left to the delegate.
	 */
	@Override
	public RestResponse<Void> operateByIds(Integer flag, String ids) {
		return itemRelationComparisonApi.operateByIds(flag, ids);
	}
}
