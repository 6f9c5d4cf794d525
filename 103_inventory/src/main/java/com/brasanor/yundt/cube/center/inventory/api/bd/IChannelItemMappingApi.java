/*
 * Declares the write-side Feign client for channel item mappings under /v1/channelItemMapping:
 * single create and update, deletion by ids, and a batch add. The matching reads sit in a separate
 * client whose base path is /v1/channel/item/mapping, so the two use different path prefixes even
 * though they target the same service name.
 */
package com.brasanor.yundt.cube.center.inventory.api.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.ChannelItemMappingReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 *  渠道商品映射表接口
 * </p>
 *
 */
@Api(tags = "渠道商品映射表服务")
@FeignClient(contextId = "channelItemMappingApi", name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/channelItemMapping", url = "${yundt.cube.center.inventory.api:}")
public interface IChannelItemMappingApi {


    /**
     * Create and update share the empty sub-path and differ only by HTTP method, POST versus PUT.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增渠道商品映射表", notes = "新增渠道商品映射表")
    RestResponse<Long> addChannelItemMapping(@RequestBody ChannelItemMappingReqDto channelItemMappingReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改渠道商品映射表", notes = "修改渠道商品映射表")
    RestResponse<Void> modifyChannelItemMapping(@RequestBody ChannelItemMappingReqDto channelItemMappingReqDto);

    /**
     * Deletion sends ids as one string in the path and instanceId as a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除渠道商品映射表", notes = "删除渠道商品映射表")
    RestResponse<Void> removeChannelItemMapping(@PathVariable(value = "ids") String ids,
                                                @RequestParam("instanceId") Long instanceId);

    /**
     * The batch add sends the whole list as a PUT body and returns no payload.
     */
    @PutMapping(value = "/addItem")
    @ApiOperation(value = "批量新增渠道商品", notes = "新增渠道商品")
    RestResponse<Void> addItem(@RequestBody List<ChannelItemMappingReqDto> channelItemMappingReqDtos);
}
