/*
 * Adapts IChannelWarehouseItemApi to IChannelWarehouseItemService: each method forwards its
 * arguments unchanged and either wraps the service result in a RestResponse or returns
 * RestResponse.VOID for the add and remove calls. The service is injected by Spring through
 * @Resource, which resolves by name before type.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelWarehouseItemApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseItemAddListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseItemRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IChannelWarehouseItemService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ChannelWarehouseItemApiImpl implements IChannelWarehouseItemApi {

    private static final Logger log = LoggerFactory.getLogger(ChannelWarehouseItemApiImpl.class);

    @Resource
    IChannelWarehouseItemService channelWarehouseItemService;

    @Override
    public RestResponse<Void> addChannelWarehouseItem(ChannelWarehouseItemAddListReqDto addListReqDto) {
        channelWarehouseItemService.addChannelWarehouseItem(addListReqDto);
        return RestResponse.VOID;
    }

    /**
     * The ids arrive as a single string and are passed on as they are, so any splitting or parsing
     * of the list happens in the service.
     */
    @Override
    public RestResponse<Void> removeChannelWarehouseItem(String ids) {
        channelWarehouseItemService.removeChannelWarehouseItem(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<ChannelWarehouseItemRespDto> queryById(Long id) {
        return new RestResponse<>(channelWarehouseItemService.queryById(id));
    }

    @Override
    public RestResponse<List<ChannelWarehouseItemRespDto>> queryByList(Long relVirtualWarehouseId) {
        return new RestResponse<>(channelWarehouseItemService.queryByList(relVirtualWarehouseId));
    }

    /**
     * pageNum and pageSize are forwarded with no defaults or bounds checks, so null or
     * out-of-range values reach the service untouched.
     */
    @Override
    public RestResponse<PageInfo<ChannelWarehouseItemRespDto>> queryByPage(Long relVirtualWarehouseId, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(channelWarehouseItemService.queryByPage(relVirtualWarehouseId, pageNum, pageSize));
    }

}
