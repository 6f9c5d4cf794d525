/*
 * Serves /v1/virtualWarehouse by forwarding each request to a project-specific
 * IVirtualWarehouseApi bean and returning its RestResponse unchanged. It covers add, batch group
 * update, modify, remove, a logic-warehouse lookup by code, and lookups by id, list and page. Only
 * modifyVirtualWarehouse is wrapped by Spring Retry. The other handlers pass through once with no
 * logging or validation. The class holds only the delegate, so no call order is needed.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.IVirtualWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehousePageReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualWarehouseRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.exception.WarehouseAbleException;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>虚仓  服务</p>
 *
 */
@RestController
@RequestMapping("/v1/virtualWarehouse")
public class VirtualWarehouseRest implements IVirtualWarehouseApi {

    /**
     * The delegate is selected by the ralrorix.dg.base.project property and must be a bean other than
     * this controller.
     */
    @Resource(name = "${ralrorix.dg.base.project}_VirtualWarehouseApi")
    IVirtualWarehouseApi virtualWarehouseApi;

    /**
     * Adding has no retry, so a WarehouseAbleException from the delegate reaches the caller on its
     * first throw.
     */
    @Override
    public RestResponse<Long> addVirtualWarehouse(@RequestBody VirtualWarehouseReqDto addReqDto) {
        return virtualWarehouseApi.addVirtualWarehouse(addReqDto);
    }

    @Override
    public RestResponse<Void> batchUpdateVirtualWarehouseGroup(VirtualWarehouseReqDto addReqDto) {
        return virtualWarehouseApi.batchUpdateVirtualWarehouseGroup(addReqDto);
    }

    /**
     * The delegate is retried up to 10 attempts in total, but only for WarehouseAbleException. The
     * randomized waits grow from about 500 ms by a factor of 1.2, reaching at most about 2.6 s
     * before the tenth try, well under the 6000 ms cap. After the last failure the exception is
     * thrown to the caller. The retry takes effect only when this method is called through the
     * Spring proxy.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class,
            maxAttempts = 10, backoff =
    @Backoff(
            random = true,
            delay = 500,
            maxDelay = 6000,
            multiplier = 1.2))
    public RestResponse<Void> modifyVirtualWarehouse(@RequestBody VirtualWarehouseReqDto modifyReqDto) {
        return virtualWarehouseApi.modifyVirtualWarehouse(modifyReqDto);
    }

    /**
     * The raw ids string and the required instanceId query parameter go through unparsed, so
     * splitting and validation are left to the delegate.
     */
    @Override
    public RestResponse<Void> removeVirtualWarehouse(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return virtualWarehouseApi.removeVirtualWarehouse(ids,instanceId);
    }

    /**
     * Looks up by virtual warehouse code, not id, and returns the logic warehouse DTOs from the
     * inventory dto package.
     */
    @Override
    public RestResponse<List<CsLogicWarehouseRespDto>> queryLogicWarehouse(@PathVariable("virtualWarehouseCode") String virtualWarehouseCode) {
        return virtualWarehouseApi.queryLogicWarehouse(virtualWarehouseCode);
    }

    @Override
    public RestResponse<VirtualWarehouseRespDto> queryById(@PathVariable("id") Long id) {
        return virtualWarehouseApi.queryById(id);
    }

    /**
     * The list query returns every match without paging, while queryByPage below wraps results in
     * a PageInfo built by the delegate.
     */
    @Override
    public RestResponse<List<VirtualWarehouseRespDto>> queryByList(@RequestBody VirtualWarehouseListReqDto virtualWarehouseListReqDto) {
        return virtualWarehouseApi.queryByList(virtualWarehouseListReqDto);
    }

    @Override
    public RestResponse<PageInfo<VirtualWarehouseRespDto>> queryByPage(@RequestBody VirtualWarehousePageReqDto virtualWarehousePageReqDto) {
        return virtualWarehouseApi.queryByPage(virtualWarehousePageReqDto);
    }
}
