/*
 * Declares an OpenFeign client that reads item distribution channel data from the inventory
 * service under /v1/itemDistributeData, with one GET per method. The service name falls back to
 * yundt-cube-center-inventory. The url property defaults to empty, which leaves Feign to find the
 * host by service name.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.ItemDistributeDataRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "分货渠道数据明细服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-query-IItemDistributeDataQueryApi", path = "/v1/itemDistributeData", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IItemDistributeDataQueryApi {

    @ApiOperation(value = "根据id查询分货渠道数据明细", notes = "根据id查询分货渠道数据明细")
    @GetMapping(value = "/{id}")
    RestResponse<ItemDistributeDataRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter is one string, which the notes name as an ItemDistributeDataReqDto, so the caller
     * serializes it before the call; pageNum and pageSize fall back to 1 and 10.
     */
    @ApiOperation(value = "分货渠道数据明细分页数据", notes = "根据filter查询条件查询分货渠道数据明细数据，filter=ItemDistributeDataReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<ItemDistributeDataRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
