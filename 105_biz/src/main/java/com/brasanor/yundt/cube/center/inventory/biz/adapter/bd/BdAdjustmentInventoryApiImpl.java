/*
 * Registers the adjustment-inventory API as the Spring bean bd_AdjustmentInventoryApi. Its one
 * override, addAdjustmentInventory, only calls the parent version, so behaviour matches
 * AdjustmentInventoryApiImpl.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.AdjustmentInventoryApiImpl;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;

import org.springframework.stereotype.Service;

@Service("bd_AdjustmentInventoryApi")
public class BdAdjustmentInventoryApiImpl extends AdjustmentInventoryApiImpl {
    @Override
    public RestResponse<Long> addAdjustmentInventory(AdjustmentInventoryReqDto addReqDto) {
        return super.addAdjustmentInventory(addReqDto);
    }
}
