/*
 * Fronts IRelWarehouseChannelService for the IRelWarehouseChannelApi contract, turning each call
 * into a service call and each result into a RestResponse. Channel relations are added either one
 * at a time, which returns the new id, or as a list, which returns nothing. They can also be
 * modified, removed, and read by id, as a full list for one channel warehouse, or as a page for
 * one. No checks or state live here beyond the injected service, and the abstract class needs a
 * concrete subclass.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IRelWarehouseChannelApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelAddListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelWarehouseChannelRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IRelWarehouseChannelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class RelWarehouseChannelApiImpl implements IRelWarehouseChannelApi {

    @Resource
    IRelWarehouseChannelService relWarehouseChannelService;

    @Override
    public RestResponse<Long> addRelWarehouseChannel(RelWarehouseChannelAddReqDto addReqDto) {
        return new RestResponse<>(relWarehouseChannelService.addRelWarehouseChannel(addReqDto));
    }

    @Override
    public RestResponse<Void> addRelWarehouseChannelList(RelWarehouseChannelAddListReqDto addListReqDto) {
        // The whole list DTO goes to the service in one call; unlike the single add, no ids come
        // back.
        relWarehouseChannelService.addRelWarehouseChannelList(addListReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyRelWarehouseChannel(RelWarehouseChannelReqDto modifyReqDto) {
        relWarehouseChannelService.modifyRelWarehouseChannel(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeRelWarehouseChannel(String ids) {
        // Removal takes only the ids String, without the instanceId that several sibling adapters
        // pass along.
        relWarehouseChannelService.removeRelWarehouseChannel(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<RelWarehouseChannelRespDto> queryById(Long id) {
        return new RestResponse<RelWarehouseChannelRespDto>(relWarehouseChannelService.queryById(id));
    }

    @Override
    public RestResponse<List<RelWarehouseChannelRespDto>> queryByList(Long channelWarehouseId) {
        // Returns the relations for the channel warehouse unpaged; queryByPage below takes the
        // same channelWarehouseId plus paging values.
        return new RestResponse<>(relWarehouseChannelService.queryByList(channelWarehouseId));
    }

    @Override
    public RestResponse<PageInfo<RelWarehouseChannelRespDto>> queryByPage(Long channelWarehouseId, Integer pageNum, Integer pageSize) {
        return new RestResponse(relWarehouseChannelService.queryByPage(channelWarehouseId, pageNum, pageSize));
    }
}
