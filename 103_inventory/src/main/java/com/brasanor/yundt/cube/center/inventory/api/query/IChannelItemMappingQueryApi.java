/*
 * Declares a Feign client for channel-to-item mapping records under /v1/channel/item/mapping. It
 * offers only two reads: one by id and one filtered page.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.ChannelItemMappingRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 渠道商品映射表服务
 * </p>
 *

 */
@Api(tags = "渠道商品映射表服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
    path = "/v1/channel/item/mapping",
    url = "${brasanor.yundt.cube.center.inventory:}",
    contextId = "com-mj-center-inventory-api-query-IChannelItemMappingQueryApi")
public interface IChannelItemMappingQueryApi {

    /**
     * Fetches one mapping record by its primary key.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询渠道商品映射表", notes = "根据id查询渠道商品映射表")
    RestResponse<ChannelItemMappingRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * Unlike the object filters of the cargo clients, the filter here is one required string
     * parameter that the caller builds; the operation notes tie it to ChannelItemMappingReqDto.
     * pageNum and pageSize default to 1 and 10, so passing only a filter returns the first ten
     * matches.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "渠道商品映射表分页数据", notes = "根据filter查询条件查询渠道商品映射表数据，filter=ChannelItemMappingReqDto")
    RestResponse<PageInfo<ChannelItemMappingRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                           @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
