/*
 * A REST controller under /v1/item/syncChannelItem. fetch and update go to syncChannelItemApi, and
 * the paged, shop and count queries go to syncChannelItemQueryApi. Every argument and response
 * passes through unchanged.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.omnichannel;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.ISyncChannelItemApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.SyncChannelItemUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.Count4SingleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItem4ItemManageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItem4SingleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItemCountRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ValidShops4ItemManageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.ISyncChannelItemQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 宝贝档案查询
 *
 */
@RestController
@RequestMapping(value = "/v1/item/syncChannelItem")
public class SyncChannelItemRest implements ISyncChannelItemApi, ISyncChannelItemQueryApi {

	/**
	 * Injected by type. This controller also implements the interface, so more than one candidate
	 * can exist, and Spring then chooses the bean whose name matches the field name.
	 */
	@Autowired
	private ISyncChannelItemQueryApi syncChannelItemQueryApi;

	/**
	 * Resolved the same way, by type and then by the field name.
	 */
	@Autowired
	private ISyncChannelItemApi syncChannelItemApi;

	@Override
	public RestResponse<Void> fetch() {
		return syncChannelItemApi.fetch();
	}

	/**
	 * The list is forwarded whole, and null or empty lists are not filtered here.
	 */
	@Override
	public RestResponse<Void> update(List<SyncChannelItemUpdateReqDto> syncChannelItemUpdateReqDtos) {
		return syncChannelItemApi.update(syncChannelItemUpdateReqDtos);
	}

	/**
	 * No paging defaults are set in this class, so pageNum and pageSize reach the delegate as
	 * received.
	 */
	@Override
	public RestResponse<PageInfo<SyncChannelItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		return syncChannelItemQueryApi.queryByPage(filter,pageNum,pageSize);
	}

	@Override
	public RestResponse<PageInfo<SyncChannelItem4ItemManageRespDto>> queryByPage4ItemManage(String filter, Integer pageNum, Integer pageSize) {
		return syncChannelItemQueryApi.queryByPage4ItemManage(filter,pageNum,pageSize);
	}

	/**
	 * Only the filter string is used, with no paging.
	 */
	@Override
	public RestResponse<List<ValidShops4ItemManageRespDto>> validShops4ItemManage(String filter) {
		return syncChannelItemQueryApi.validShops4ItemManage(filter);
	}

	@Override
	public RestResponse<PageInfo<SyncChannelItem4SingleItemRespDto>> queryByPage4SingleItem(String filter, Integer pageNum, Integer pageSize) {
		return syncChannelItemQueryApi.queryByPage4SingleItem(filter,pageNum,pageSize);
	}

	/**
	 * Forwards only the filter, like validShops4ItemManage.
	 */
	@Override
	public RestResponse<Count4SingleItemRespDto> count4SingleItem(String filter) {
		return syncChannelItemQueryApi.count4SingleItem(filter);
	}

	/**
	 * Returns the delegate's counts for the same filter string that the paged queries take.
	 */
	@Override
	public RestResponse<SyncChannelItemCountRespDto> count(String filter) {
		return syncChannelItemQueryApi.count(filter);
	}
}
