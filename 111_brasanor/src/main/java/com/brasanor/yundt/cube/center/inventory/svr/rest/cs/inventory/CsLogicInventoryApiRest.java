/*
 * Exposes add, update, delete and updateTime for logic inventory under /v2/csLogicInventory, each
 * call going straight to an injected ICsLogicInventoryApi and returning its response unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryUpdateTimeReqDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v2/csLogicInventory")
public class CsLogicInventoryApiRest implements ICsLogicInventoryApi {

    /**
     * 逻辑库存表
     */
    @Resource
    private ICsLogicInventoryApi csLogicInventoryApi;


    @Override
    public RestResponse<Long> add(CsLogicInventoryAddReqDto addReqDto) {
        return csLogicInventoryApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(Long id, CsLogicInventoryUpdateReqDto updateReqDto) {
        return csLogicInventoryApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        return csLogicInventoryApi.delete(id);
    }

    @Override
    public RestResponse<Void> updateTime(CsLogicInventoryUpdateTimeReqDto updateReqDto) {
        return csLogicInventoryApi.updateTime(updateReqDto);
    }
}
