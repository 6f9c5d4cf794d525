/*
 * Exposes asynchronous stock-share task endpoints under /v2/task. The controller implements the
 * query and share interfaces itself and forwards every call unchanged to a named service bean of
 * the same interface. It holds no state of its own, and results and errors come back exactly as
 * the delegates return them.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IAsynCargoStorageShareApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageShareDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageShareTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageShareTaskRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IAsynShareTaskQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/task")
public class AsynShareTaskRest implements IAsynShareTaskQueryApi, IAsynCargoStorageShareApi {

    /**
     * Injected by bean name because this controller also implements IAsynShareTaskQueryApi, so a
     * lookup by type alone would find more than one candidate.
     */
    @Resource(name = "asynShareTaskQueryApi")
    private IAsynShareTaskQueryApi asynShareTaskQueryApi;

    @Resource(name = "asynCargoStorageShareApi")
    private IAsynCargoStorageShareApi shareApi;

    /**
     * The filter comes from the JSON body and paging comes from query parameters; omitted values
     * become page 1 with a page size of 10.
     */
    @Override
    public RestResponse<PageInfo<CargoStorageShareTaskRespDto>> queryByPage(@RequestBody CargoStorageShareTaskReqDto taskReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1")Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10")Integer pageSize) {
        return asynShareTaskQueryApi.queryByPage(taskReqDto,pageNum,pageSize);
    }

    @Override
    public RestResponse<CargoStorageShareTaskRespDto> queryById(@NotNull(message = "任务id不能为空") @PathVariable("id") Long id) {
        return asynShareTaskQueryApi.queryById(id);
    }

    /**
     * Returns a bare boolean rather than a RestResponse, passed straight through from the share
     * service.
     */
    @Override
    public boolean asynCreateShareTask(@RequestBody CargoStorageShareDto shareDto) {
        return shareApi.asynCreateShareTask(shareDto);
    }

}
