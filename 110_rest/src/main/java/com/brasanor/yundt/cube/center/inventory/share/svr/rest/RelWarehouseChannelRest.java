/*
 * Exposes /v1/relWarehouseChannel endpoints for store-warehouse relationship records. It offers a
 * single add that returns a Long, a list add, update, delete, fetch by id, and both full-list and
 * paged lookups by channel warehouse. Each method hands its input straight to the injected
 * delegate and returns the response as is. No retry or validation is applied at this layer.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IRelWarehouseChannelApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelAddListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelWarehouseChannelRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 店仓关系表 RESTful
 * </p>
 *
 *
 */
@RestController
@RequestMapping("/v1/relWarehouseChannel")
public class RelWarehouseChannelRest implements IRelWarehouseChannelApi {


	    /**
	     * Found by the name made of the ralrorix.dg.base.project property and
	     * _RelWarehouseChannelApi.
	     */
	    @Resource(name = "${ralrorix.dg.base.project}_RelWarehouseChannelApi")
	    IRelWarehouseChannelApi relWarehouseChannelApi;

	/**
	 * The single add uses its own RelWarehouseChannelAddReqDto, not the RelWarehouseChannelReqDto
	 * used for updates, and returns the delegate's Long.
	 */
	@Override
	public RestResponse<Long> addRelWarehouseChannel(@RequestBody RelWarehouseChannelAddReqDto addReqDto){
		return relWarehouseChannelApi.addRelWarehouseChannel(addReqDto);
	}

	/**
	 * The list add sends many relations in one body and returns no id, so callers that need the
	 * new ids must query afterwards.
	 */
	@Override
	public RestResponse<Void> addRelWarehouseChannelList(@RequestBody RelWarehouseChannelAddListReqDto addListReqDto){
		return relWarehouseChannelApi.addRelWarehouseChannelList(addListReqDto);
	}

	@Override
	public RestResponse<Void> modifyRelWarehouseChannel(@RequestBody RelWarehouseChannelReqDto modifyReqDto){
		return relWarehouseChannelApi.modifyRelWarehouseChannel(modifyReqDto);
	}

	/**
	 * ids is passed on as the unparsed path string, with no instance scoping.
	 */
	@Override
	public RestResponse<Void> removeRelWarehouseChannel(@PathVariable("ids") String ids){
		return relWarehouseChannelApi.removeRelWarehouseChannel(ids);
	}

	@Override
	public RestResponse<RelWarehouseChannelRespDto> queryById(@PathVariable("id") Long id){
		return relWarehouseChannelApi.queryById(id);
	}

	/**
	 * This returns every relation for the given channel warehouse as one list, without paging.
	 */
	@Override
	public RestResponse<List<RelWarehouseChannelRespDto>> queryByList(Long channelWarehouseId){
		return relWarehouseChannelApi.queryByList(channelWarehouseId);
	}

	/**
	 * Unlike queryByList, this requires channelWarehouseId and slices the results with defaults of
	 * page 1 and size 10.
	 */
	@Override
	public RestResponse<PageInfo<RelWarehouseChannelRespDto>> queryByPage(@RequestParam("channelWarehouseId") Long channelWarehouseId, @RequestParam(name="pageNum", required=false, defaultValue="1") Integer pageNum, @RequestParam(name="pageSize", required=false, defaultValue="10") Integer pageSize){
		return relWarehouseChannelApi.queryByPage(channelWarehouseId, pageNum, pageSize);
	}

}
