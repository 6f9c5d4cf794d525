/*
 * Each method forwards its arguments unchanged to the injected IItemChannelService and wraps the
 * result, a single DTO, a PageInfo page or a list, in a typed RestResponse. Only
 * getChannelPlatform does extra work, logging its request as JSON first. Beyond the logger and the
 * service reference no state is kept, so calls may come in any order.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemChannelReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemChannelRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemChannelQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemChannelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 商品平台关系表查询服务对内实现
 */
@Service
public class ItemChannelQueryApiImpl implements IItemChannelQueryApi {

	/**
	 * Built from the runtime class, so a subclass logs under its own name rather than this one.
	 */
	protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private IItemChannelService itemChannelService;

    @Override
    public RestResponse<ItemChannelRespDto> queryById(Long id) {

    	return new RestResponse<ItemChannelRespDto>(itemChannelService.queryById(id));
    }


    @Override
    public RestResponse<PageInfo<ItemChannelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {

    	return new RestResponse<PageInfo<ItemChannelRespDto>>(itemChannelService.queryByPage(filter, pageNum, pageSize));
    }

	@Override
	public RestResponse<List<ItemChannelRespDto>> getChannelPlatform(ItemChannelReqDto reqDto) {
		// The request is serialized with fastjson only for this log line, and that serialization
		// runs on every call even when info logging is off, since the argument is built before the
		// logger is called.
		logger.info("查询商品数据，入参：{}, ", JSON.toJSONString(reqDto));
		List<ItemChannelRespDto> respDtoList = itemChannelService.getChannelPlatform(reqDto);

		return new RestResponse<List<ItemChannelRespDto>>(respDtoList);
	}

	@Override
	public RestResponse<List<ItemChannelRespDto>> queryListByItemIds(List<Long> itemIds) {
		return new RestResponse<List<ItemChannelRespDto>>(itemChannelService.queryListByItemIds(itemIds));
	}

	@Override
	public RestResponse<List<ItemChannelRespDto>> queryListByItemIdsPost(List<Long> itemIds) {
		return new RestResponse<List<ItemChannelRespDto>>(itemChannelService.queryListByItemIdsPost(itemIds));
	}

	@Override
	public RestResponse<List<ItemChannelRespDto>> queryByPlatformId(Long platformId) {
		return new RestResponse<List<ItemChannelRespDto>>(itemChannelService.queryByPlatformId(platformId));
	}

	@Override
	public RestResponse<List<ItemChannelRespDto>> queryByItemId(Long itemId) {
		return new RestResponse<List<ItemChannelRespDto>>(itemChannelService.queryByItemId(itemId));
	}

}
