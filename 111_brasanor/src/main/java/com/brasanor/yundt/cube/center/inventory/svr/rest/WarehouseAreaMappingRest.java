/*
 * Handles warehouse-to-area mapping requests under /v1/warehouseAreaMapping by forwarding each one
 * to a single delegate bean. That bean is chosen by a configuration-based name. Both reads and
 * writes share this one delegate, and every result passes back unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseAreaMappingApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseAreaMappingReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseAreaMappingRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 仓库与区域关系 Rest 访问入口
 * </p>
 *
 * @description 仓库与区域关系
 */
@RestController
@RequestMapping(value = "/v1/warehouseAreaMapping" )
public class WarehouseAreaMappingRest implements IWarehouseAreaMappingApi {

    /**
     * The bean name is the ralrorix.dg.base.project value plus _WarehouseAreaMappingApi; if the
     * property or the bean is missing, startup fails.
     */
    @Resource(name = "${ralrorix.dg.base.project}_WarehouseAreaMappingApi")
    IWarehouseAreaMappingApi warehouseAreaMappingApi;

    @Override
    public RestResponse<Long> addWarehouseAreaMapping(@RequestBody WarehouseAreaMappingReqDto addReqDto) {
        // The delegate's generated id is returned as is.
        return warehouseAreaMappingApi.addWarehouseAreaMapping(addReqDto);
    }

    @Override
    public RestResponse<Void> batchSaveWarehouseAreaMapping(List<WarehouseAreaMappingReqDto> addReqDto) {
        // The whole list is forwarded in one call, and any per-item handling happens in the
        // delegate.
        return warehouseAreaMappingApi.batchSaveWarehouseAreaMapping(addReqDto);
    }

    @Override
    public RestResponse<Void> enable(WarehouseAreaMappingReqDto addReqDto) {
        // The request DTO is forwarded unchanged, and which mapping is enabled is decided by the
        // delegate from that DTO.
        return warehouseAreaMappingApi.enable(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyWarehouseAreaMapping(@RequestBody WarehouseAreaMappingReqDto modifyReqDto) {
        return warehouseAreaMappingApi.modifyWarehouseAreaMapping(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeWarehouseAreaMapping(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids stays one raw string here, and instanceId is a required query parameter.
        return warehouseAreaMappingApi.removeWarehouseAreaMapping(ids, instanceId);
    }

    @Override
    public RestResponse<WarehouseAreaMappingRespDto> queryById(@PathVariable("id") Long id) {
        return warehouseAreaMappingApi.queryById(id);
    }

    /**
     * No page number or page size parameters are taken here, so the DTO is the only input to the
     * paged query.
     */
    @Override
    public RestResponse<PageInfo<WarehouseAreaMappingRespDto>> queryByPage(
            WarehouseAreaMappingReqDto reqDto) {
        return warehouseAreaMappingApi.queryByPage(reqDto);
    }

}
