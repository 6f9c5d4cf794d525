/*
 * Serves logic warehouse inventory balance records under /v1/logic/inventory/balance. Writes and
 * the sync trigger go to an ICsLogicInventoryBalanceApi bean, and reads go to an
 * ICsLogicInventoryBalanceQueryApi bean. Each method is a single forwarding call whose response is
 * returned unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryBalanceApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryBalanceQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryBalanceQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryBalanceReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryBalanceRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 逻辑仓库存差异表
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/logic/inventory/balance")
public class CsLogicInventoryBalanceRest implements ICsLogicInventoryBalanceApi, ICsLogicInventoryBalanceQueryApi {

    @Resource
    private ICsLogicInventoryBalanceApi csLogicInventoryBalanceApi;
    /**
     * Receives queryById and queryByPage only, keeping reads apart from writes.
     */
    @Resource
    private ICsLogicInventoryBalanceQueryApi csLogicInventoryBalanceQueryApi;

    /**
     * Takes no input; what gets synchronised and how is decided entirely by the delegate.
     */
    @Override
    public RestResponse<Void> logicInventoryBalanceSync() {
        return csLogicInventoryBalanceApi.logicInventoryBalanceSync();
    }

    @Override
    public RestResponse<Long> addCsLogicInventoryBalance(@RequestBody CsLogicInventoryBalanceReqDto addReqDto) {
        return csLogicInventoryBalanceApi.addCsLogicInventoryBalance(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCsLogicInventoryBalance(@RequestBody CsLogicInventoryBalanceReqDto modifyReqDto) {
        return csLogicInventoryBalanceApi.modifyCsLogicInventoryBalance(modifyReqDto);
    }

    /**
     * instanceId is a required query parameter, so Spring rejects a request without it before the
     * delegate is called; ids is forwarded as one raw path string.
     */
    @Override
    public RestResponse<Void> removeCsLogicInventoryBalance(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return csLogicInventoryBalanceApi.removeCsLogicInventoryBalance(ids, instanceId);
    }

    @Override
    public RestResponse<CsLogicInventoryBalanceRespDto> queryById(@PathVariable("id") Long id) {
        return csLogicInventoryBalanceQueryApi.queryById(id);
    }

    /**
     * Unlike the other pagers in these controllers, paging and filter values come in one JSON body
     * instead of query parameters.
     */
    @Override
    public RestResponse<PageInfo<CsLogicInventoryBalanceRespDto>> queryByPage( @RequestBody CsLogicInventoryBalanceQueryDto logicInventoryBalanceQueryDto) {
        return csLogicInventoryBalanceQueryApi.queryByPage(logicInventoryBalanceQueryDto);
    }
}
