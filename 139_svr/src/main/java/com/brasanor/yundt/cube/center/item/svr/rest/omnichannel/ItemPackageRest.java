/*
 * A REST controller under /v1/item/package for item packages. It implements both the command and
 * query interfaces and forwards each call unchanged. Adds, edits, removals and sale-status changes
 * go to packageApi, and every lookup, page, count and shelf query goes to packageQueryApi.
 * Responses come back exactly as the delegates build them.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.omnichannel;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.IItemPackageApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageOnOrOffSalesReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageShelfCountRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IItemPackageQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/item/package")
public class ItemPackageRest implements IItemPackageApi, IItemPackageQueryApi {

	@Resource
	private IItemPackageApi packageApi;
	/**
	 * Resolved the same way, first by the name packageQueryApi and then by type.
	 */
	@Resource
	private IItemPackageQueryApi packageQueryApi;

	@Override
	public RestResponse<Long> addPackage(@RequestBody PackageReqDto addReqDto) {
		return packageApi.addPackage(addReqDto);
	}

	@Override
	public RestResponse<Void> modifyPackage(@RequestBody PackageReqDto modifyReqDto) {
		return packageApi.modifyPackage(modifyReqDto);
	}

	/**
	 * The ids arrive as one path string, and any splitting is left to the delegate.
	 */
	@Override
	public RestResponse<Void> removePackage(@PathVariable("ids") String ids) {
		return packageApi.removePackage(ids);
	}

	@Override
	public RestResponse<Void> onSalesOrNot(@RequestBody PackageOnOrOffSalesReqDto packageOnOrOffSalesReqDto) {
		return packageApi.onSalesOrNot(packageOnOrOffSalesReqDto);
	}

	@Override
	public RestResponse<Integer> queryStatusById(@PathVariable("id") Long id) {
		return packageQueryApi.queryStatusById(id);
	}

	/**
	 * searchType is optional and reaches the delegate as null when absent.
	 */
	@Override
	public RestResponse<PackageRespDto> queryById(@PathVariable("id") Long id,
												  @RequestParam(value = "searchType", required = false) String searchType) {
		return packageQueryApi.queryById(id, searchType);
	}

	/**
	 * pageNum defaults to 1 and pageSize to 10 when the request omits them.
	 */
	@Override
	public RestResponse<PageInfo<PackageRespDto>> queryByPage(
			PackageReqDto packageReqDto,
			@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		return packageQueryApi.queryByPage(packageReqDto, pageNum, pageSize);
	}

	@Override
	public RestResponse<PackageShelfCountRespDto> queryCounts(PackageReqDto packageReqDto) {
		return packageQueryApi.queryCounts(packageReqDto);
	}

	/**
	 * shopId is a required request parameter, so Spring rejects a request without it before this
	 * method runs.
	 */
	@Override
	public RestResponse<PackageRespDto> queryDetail(@PathVariable("itemId") Long itemId, @RequestParam("shopId") Long shopId) {
		return packageQueryApi.queryDetail(itemId, shopId);
	}

	/**
	 * shelfIds is required and passed on as one unparsed string.
	 */
	@Override
	public RestResponse<List<PackageItemRespDto>> getPackageItemList(@RequestParam("shelfIds") String shelfIds) {
		return packageQueryApi.getPackageItemList(shelfIds);
	}

	/**
	 * Uses the same paging defaults of 1 and 10 as queryByPage.
	 */
	@Override
	public RestResponse<PageInfo<PackageItemRespDto>> queryShelfPage(PackageShelfQueryReqDto packageShelfQueryReqDto,
																	 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
																	 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		return packageQueryApi.queryShelfPage(packageShelfQueryReqDto, pageNum, pageSize);
	}

	@Override
	public RestResponse<List<PackageItemRespDto>> getRPackageShelfList(PackageReqDto packageReqDtos) {
		return packageQueryApi.getRPackageShelfList(packageReqDtos);
	}
}
