/*
 * Serves cargo storage totals under /v1/cargoStorageTotal. The controller implements both the
 * command and query API interfaces and hands each call, with its arguments unchanged, to injected
 * beans of those same interface types. Add, modify and remove go to the command bean; lookup by id
 * and paged queries go to the query bean. The controller keeps no state and does no validation, so
 * results and errors come straight from the delegates.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.ICargoStorageTotalApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoStorageTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageTotalReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageTotalRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>CargoStorageTotal 服务接口</p>
 *
 */
@RestController
@RequestMapping("/v1/cargoStorageTotal")
public class CargoStorageTotalRest implements ICargoStorageTotalApi, ICargoStorageTotalQueryApi {

    @Resource
    private ICargoStorageTotalApi cargoStorageTotalApi;
    @Resource
    private ICargoStorageTotalQueryApi cargoStorageTotalQueryApi;
    @Override
    public RestResponse<Long> addCargoStorageTotal(@RequestBody CargoStorageTotalReqDto addReqDto) {
        return cargoStorageTotalApi.addCargoStorageTotal(addReqDto);
    }
    @Override
    public RestResponse<Void> modifyCargoStorageTotal(@RequestBody CargoStorageTotalReqDto modifyReqDto) {
        return cargoStorageTotalApi.modifyCargoStorageTotal(modifyReqDto);
    }
    /**
     * ids arrives as one raw path string and is passed on without being split. instanceId is a
     * required parameter, so Spring rejects a request without it before the delegate runs.
     */
    @Override
    public RestResponse<Void> removeCargoStorageTotal(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return cargoStorageTotalApi.removeCargoStorageTotal(ids, instanceId);
    }
    @Override
    public RestResponse<CargoStorageTotalRespDto> queryById(@PathVariable("id") Long id) {
        return cargoStorageTotalQueryApi.queryById(id);
    }

    /**
     * Only filter is required. A request that carries just filter is forwarded as (filter, 1, 10),
     * because pageNum and pageSize fall back to those defaults.
     */
    @Override
    public RestResponse<PageInfo<CargoStorageTotalRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return cargoStorageTotalQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}
