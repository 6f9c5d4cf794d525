/*
 * Serves physical-inventory balance records over HTTP and splits the work between two injected
 * delegates. Sync, add, modify and remove go to the command delegate. Lookup by id and paged
 * search go to the query delegate. Each method forwards its arguments unchanged and returns the
 * delegate's RestResponse. The class keeps no state beyond those two references and adds no retry
 * or validation.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryBalanceApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryBalanceQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryBalanceQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryBalanceReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPhysicsInventoryBalanceRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/physics/inventory/balance")
public class CsPhysicsInventoryBalanceRest implements ICsPhysicsInventoryBalanceApi, ICsPhysicsInventoryBalanceQueryApi {

    /**
     * Receives every state-changing call in this controller: sync, add, modify and remove.
     */
    @Resource
    private ICsPhysicsInventoryBalanceApi csPhysicsInventoryBalanceApi;

    /**
     * Receives only the two read calls, queryById and queryByPage.
     */
    @Resource
    private ICsPhysicsInventoryBalanceQueryApi csPhysicsInventoryBalanceQueryApi;

    /**
     * Takes no input at all. The sync runs with whatever scope the delegate itself decides, and
     * its RestResponse comes back unchanged.
     */
    @Override
    public RestResponse<Void> physicsInventoryBalanceSync(){
        return csPhysicsInventoryBalanceApi.physicsInventoryBalanceSync();
    }

    @Override
    public RestResponse<Long> addCsPhysicsInventoryBalance(@RequestBody CsPhysicsInventoryBalanceReqDto addReqDto){
        return csPhysicsInventoryBalanceApi.addCsPhysicsInventoryBalance(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCsPhysicsInventoryBalance(@RequestBody CsPhysicsInventoryBalanceReqDto modifyReqDto){
        return csPhysicsInventoryBalanceApi.modifyCsPhysicsInventoryBalance(modifyReqDto);
    }

    /**
     * The ids string is forwarded raw. instanceId is a required query parameter, so a request
     * without it fails in Spring before reaching the delegate.
     */
    @Override
    public RestResponse<Void> removeCsPhysicsInventoryBalance(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId){
        return csPhysicsInventoryBalanceApi.removeCsPhysicsInventoryBalance(ids, instanceId);
    }

    @Override
    public RestResponse<CsPhysicsInventoryBalanceRespDto> queryById(@PathVariable("id") Long id){
        return csPhysicsInventoryBalanceQueryApi.queryById(id);
    }

    /**
     * Paging settings travel inside the body DTO. This controller offers no pageNum or pageSize
     * query parameters with defaults.
     */
    @Override
    public RestResponse<PageInfo<CsPhysicsInventoryBalanceRespDto>> queryByPage(@RequestBody CsPhysicsInventoryBalanceQueryDto physicsInventoryBalanceQueryDto){
        return csPhysicsInventoryBalanceQueryApi.queryByPage(physicsInventoryBalanceQueryDto);
    }
}
