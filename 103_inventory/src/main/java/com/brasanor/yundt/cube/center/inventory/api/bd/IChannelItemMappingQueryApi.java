/*
 * Declares the read-side Feign client for channel item mappings, offering lookup by id and a paged
 * search under /v1/channel/item/mapping. Its contextId separates it from the write client that
 * uses the same service name.
 */
package com.brasanor.yundt.cube.center.inventory.api.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.ChannelItemMappingRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 *  渠道商品映射表接口
 * </p>
 *
 */
@Api(tags = "渠道商品映射表服务")
@FeignClient(contextId = "channelItemMappingQueryApi", name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/channel/item/mapping", url = "${yundt.cube.center.inventory.api:}")
public interface IChannelItemMappingQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询渠道商品映射表", notes = "根据id查询渠道商品映射表")
    RestResponse<ChannelItemMappingRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Unlike the DTO-based searches elsewhere, the filter arrives as one string request parameter;
     * pageNum and pageSize are optional, with declared defaults of 1 and 10, and the result comes
     * back as a PageInfo of ChannelItemMappingRespDto.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "渠道商品映射表分页数据", notes = "根据filter查询条件查询渠道商品映射表数据，filter=ChannelItemMappingReqDto")
    RestResponse<PageInfo<ChannelItemMappingRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
