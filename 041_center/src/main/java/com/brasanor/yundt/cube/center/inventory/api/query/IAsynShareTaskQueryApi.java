/*
 * Declares a Feign client for paging and looking up asynchronous cargo storage share tasks under
 * /v2/task on the inventory service. When fallbacks are enabled, AsynShareTaskFallBack answers
 * failed calls.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageShareTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageShareTaskRespDto;
import com.brasanor.yundt.cube.center.inventory.api.fallback.AsynShareTaskFallBack;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 共享异步任务 服务查询类
 * </p>
 */
@Api(tags = "库存中心：异步货品库存共享任务服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path = "/v2/task", fallback = AsynShareTaskFallBack.class)
public interface IAsynShareTaskQueryApi {

    /**
     * The filter DTO goes in the request body, while pageNum and pageSize travel as query
     * parameters. Those default to 1 and 10 when omitted, so pageNum 2 with the default size
     * covers tasks 11 to 20.
     */
    @GetMapping("/page")
    @ApiOperation(value = "获取共享任务分页列表", notes = "获取共享任务分页列表")
    RestResponse<PageInfo<CargoStorageShareTaskRespDto>> queryByPage(@RequestBody CargoStorageShareTaskReqDto filter, @RequestParam(name="pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name="pageSize", required = false, defaultValue = "10") Integer pageSize);

    @ApiOperation(value = "根据任务id查询共享任务详情", notes = "id，未启用")
    @GetMapping(value = "/{id}")
    public RestResponse<CargoStorageShareTaskRespDto> queryById(@NotNull(message = "任务id不能为空") @PathVariable("id") Long id);
}
