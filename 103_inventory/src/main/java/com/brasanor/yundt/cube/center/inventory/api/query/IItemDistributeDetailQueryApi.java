/*
 * Declares an OpenFeign client for the inventory service's distribution record details at
 * /v1/itemDistributeDetail, offering a lookup by id and a paged query. Its own contextId keeps its
 * Feign settings apart from the sibling clients that name the same service.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.ItemDistributeDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "分货记录明细服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-query-IItemDistributeDetailQueryApi", path = "/v1/itemDistributeDetail", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IItemDistributeDetailQueryApi {

    @ApiOperation(value = "根据id查询分货记录明细", notes = "根据id查询分货记录明细")
    @GetMapping(value = "/{id}")
    RestResponse<ItemDistributeDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter must be present and must hold, in serialized form, the request DTO named in the
     * notes; missing page arguments are sent as page 1 with 10 rows.
     */
    @ApiOperation(value = "分货记录明细分页数据", notes = "根据filter查询条件查询分货记录明细数据，filter=ItemDistributeDetailReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<ItemDistributeDetailRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
