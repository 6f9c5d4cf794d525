/*
 * Feign client for channel item mapping rows under /v1/channelItemMapping. It is named by
 * mj.center.inventory.name and addressed by brasanor.yundt.cube.center.inventory, which is empty
 * by default, so calls go by service name. Single add, modify and delete share the base path and
 * differ by HTTP method. Delete carries the ids in the path and instanceId as a query parameter.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ChannelItemMappingReqDto;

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

@Api(tags = "渠道商品映射表服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IChannelItemMappingApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/channelItemMapping", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IChannelItemMappingApi {

    /**
     * 新增
     * @param channelItemMappingReqDto
     * @return
     */
    @ApiOperation(value = "新增渠道商品映射表", notes = "新增渠道商品映射表")
    @PostMapping(value = "")
    RestResponse<Long> addChannelItemMapping(@RequestBody ChannelItemMappingReqDto channelItemMappingReqDto);

    /**
     * 修改
     * @param channelItemMappingReqDto
     * @return
     */
    @ApiOperation(value = "修改渠道商品映射表", notes = "修改渠道商品映射表")
    @PutMapping(value = "")
    RestResponse<Void> modifyChannelItemMapping(@RequestBody ChannelItemMappingReqDto channelItemMappingReqDto);

    /**
     * 删除
     * @param ids
     * @return
     */
    @ApiOperation(value = "删除渠道商品映射表", notes = "删除渠道商品映射表")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeChannelItemMapping(@PathVariable("ids")String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 批量新增渠道商品
     *
     * @return
     */
    @ApiOperation(value = "批量新增渠道商品", notes = "新增渠道商品")
    @PutMapping(value = "/addItem")
    RestResponse<Void> addItem(@RequestBody List<ChannelItemMappingReqDto> channelItemMappingReqDtoList);

}
