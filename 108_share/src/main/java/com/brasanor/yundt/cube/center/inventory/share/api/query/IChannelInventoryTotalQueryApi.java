package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryTotalRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>渠道总库存 查询接口</p>
 */
@Api(tags = "渠道仓总库存表服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/channelInventoryTotal",
contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IChannelInventoryTotalQueryApi",
url="${cis.yundt.cube.center.inventory.share.api:}")
public interface IChannelInventoryTotalQueryApi {

    /**
     * 根据id获取渠道总库存表
     *
     * @param id
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询渠道仓总库存表", notes = "根据id查询渠道仓总库存表")
    RestResponse<ChannelInventoryTotalRespDto> queryById(@PathVariable("id") Long id);


    /**
     * 根据查询条件获取渠道总库存表分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "渠道仓总库存表分页数据", notes = "根据filter查询条件查询渠道仓总库存表数据，filter=ChannelInventoryTotalReqDto")
    RestResponse<PageInfo<ChannelInventoryTotalRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
