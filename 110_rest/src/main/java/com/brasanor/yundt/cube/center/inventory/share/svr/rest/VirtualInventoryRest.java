/*
 * Serves /v1/virtualInventory as a thin pass-through to a project-specific IVirtualInventoryApi
 * bean. It covers single and batch lookups by id or cargo code, paged and summary queries, an
 * initialization call and a preempt call. Each handler forwards its arguments unchanged and
 * returns the delegate's RestResponse. There is no logging, validation or retry, and no state
 * beyond the injected delegate.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IVirtualInventoryApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualInventoryRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.InventoryQueryReqDto;
import com.ralrorix.dg.base.center.share.dto.InventorySummaryRespDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>虚拟仓库存 服务</p>
 *
 */
@RestController
@RequestMapping("/v1/virtualInventory")
public class VirtualInventoryRest implements IVirtualInventoryApi {
    /**
     * The bean name is resolved from the ralrorix.dg.base.project property at startup, so each
     * project wires in its own implementation. It has to be a bean other than this controller.
     */
    @Resource(name = "${ralrorix.dg.base.project}_VirtualInventoryApi")
    IVirtualInventoryApi virtualInventoryApi;

    @Override
    public RestResponse<VirtualInventoryRespDto> queryById(@PathVariable("id") Long id) {
        return virtualInventoryApi.queryById(id);
    }

    @Override
    public RestResponse<VirtualInventoryRespDto> queryByCargoCode(String cargoCode, String warehouseCode) {
        return virtualInventoryApi.queryByCargoCode(cargoCode,warehouseCode);
    }

    @Override
    public RestResponse<List<VirtualInventoryRespDto>> queryByCargoCodes(List<String> cargoCodes, String warehouseCode) {
        return virtualInventoryApi.queryByCargoCodes(cargoCodes,warehouseCode);
    }

    /**
     * Paged listing and the summary take the same query DTO type, so one filter can drive both.
     */
    @Override
    public RestResponse<PageInfo<VirtualInventoryRespDto>> queryByPage(InventoryQueryReqDto virtualInventoryQueryReqDto) {
        return virtualInventoryApi.queryByPage(virtualInventoryQueryReqDto);
    }

    @Override
    public RestResponse<InventorySummaryRespDto> querySummary(InventoryQueryReqDto virtualInventoryQueryReqDto) {
        return virtualInventoryApi.querySummary(virtualInventoryQueryReqDto);
    }

    /**
     * Takes no arguments, so nothing here limits its scope; what gets initialized is decided
     * entirely by the delegate.
     */
    @Override
    public RestResponse<Void> initByLogicInventory() {
        return virtualInventoryApi.initByLogicInventory();
    }

    /**
     * The preempt request is read from the body and forwarded with no checks. Unlike the retried
     * writes in the order and warehouse controllers, a WarehouseAbleException here is not retried.
     */
    @Override
    public RestResponse<Void> preemptVirtualByLogic(@RequestBody PreemptDto param) {
        return virtualInventoryApi.preemptVirtualByLogic(param);
    }
}
