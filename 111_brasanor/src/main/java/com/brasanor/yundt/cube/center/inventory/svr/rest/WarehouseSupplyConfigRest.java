/*
 * Serves warehouse supply configuration under /v1/warehouse/supply/config by implementing both a
 * command API and a query API. Add, modify and remove go to the injected IWarehouseSupplyConfigApi
 * bean. Lookup by id and paged search go to IWarehouseSupplyConfigQueryApi. No method transforms
 * its input or output, so any validation and error handling happen in those delegates.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseSupplyConfigApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyConfigReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyConfigRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseSupplyConfigQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/warehouse/supply/config")
public class WarehouseSupplyConfigRest implements IWarehouseSupplyConfigApi,IWarehouseSupplyConfigQueryApi {

    /**
     * Write-side delegate. Because this class implements the same interface, the injected bean has
     * to be another implementation.
     */
    @Resource
    private IWarehouseSupplyConfigApi warehouseSupplyConfigApi;

    @Resource
    private IWarehouseSupplyConfigQueryApi warehouseSupplyConfigQueryApi;

    @Override
    public RestResponse<Long> addWarehouseSupplyConfig(@RequestBody WarehouseSupplyConfigReqDto addReqDto) {
        return warehouseSupplyConfigApi.addWarehouseSupplyConfig(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyWarehouseSupplyConfig(@RequestBody WarehouseSupplyConfigReqDto modifyReqDto) {

        return warehouseSupplyConfigApi.modifyWarehouseSupplyConfig(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeWarehouseSupplyConfig(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {

        return warehouseSupplyConfigApi.removeWarehouseSupplyConfig(ids, instanceId);
    }

    @Override
    public RestResponse<WarehouseSupplyConfigRespDto> queryById(@PathVariable("id") Long id) {
        return warehouseSupplyConfigQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<WarehouseSupplyConfigRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return warehouseSupplyConfigQueryApi.queryByPage(filter,pageNum,pageSize);
    }
}
