/*
 * Declares a Feign client that reads asynchronous cargo-storage share tasks from the inventory
 * center under /v2/task. The service name comes from a property with a built-in default, and the
 * url property defaults to empty, in which case Feign finds the target by service name. Failed
 * calls go to AsynShareTaskFallBack when fallback support is enabled.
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

@Api(tags = "库存中心：异步货品库存共享任务服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/task", url = "${yundt.cube.center.inventory.api:}", fallback = AsynShareTaskFallBack.class)
public interface IAsynShareTaskQueryApi {

    /**
     * Page numbers start at 1 and pageSize defaults to 10 when omitted. The filter DTO travels in
     * the request body, not in the query string.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "获取共享任务分页列表", notes = "获取共享任务分页列表")
    RestResponse<PageInfo<CargoStorageShareTaskRespDto>> queryByPage(@RequestBody CargoStorageShareTaskReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue="1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue="10") Integer pageSize);

    /**
     * The id fills the path segment, so the request goes to /v2/task/{id}.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据任务id查询共享任务详情", notes = "id，未启用")
    RestResponse<CargoStorageShareTaskRespDto> queryById(@NotNull(message ="任务id不能为空") @PathVariable("id") Long id);

}
