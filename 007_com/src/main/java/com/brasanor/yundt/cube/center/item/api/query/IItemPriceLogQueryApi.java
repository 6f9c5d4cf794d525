/*
 * Feign client for price-control log records under /v1/itemPriceLog, giving a lookup by id and two
 * paged listings on /page that differ only in HTTP method and in how the criteria are sent; every
 * call returns a RestResponse wrapper.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProductLogReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPriceLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "价格管理记录表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-query-IItemPriceLogQueryApi", value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemPriceLog", url = "${yundt.cube.center.item.api:}")
public interface IItemPriceLogQueryApi {

    @GetMapping(value = "/{id}"  )
    @ApiOperation(value="根据id查询价格管理记录表",notes = "根据id查询价格管理记录表")
    RestResponse<ItemPriceLogRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The criteria go as one filter string in the query, and an omitted pageNum or pageSize
     * becomes 1 or 10.
     */
    @GetMapping(value = "/page"  )
    @ApiOperation(value="价格管理记录表分页数据", notes = "根据filter查询条件查询价格管理记录表数据，filter=ItemPriceLogReqDto")
    RestResponse<PageInfo<ItemPriceLogRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum",required = false, defaultValue = "1") Integer pageNum,@RequestParam(value = "pageSize",required = false, defaultValue = "10") Integer pageSize);

    @PostMapping(value = "/page"  )
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<ItemPriceLogRespDto>> queryByPage(@Validated @RequestBody ItemProductLogReqDto reqDto);
}
