/*
 * Registers LogicWarehouseApiImpl as the bean tcbj_LogicWarehouseApi and replaces its two
 * warehouse-adding methods with versions that call no service and return null; every other method
 * is inherited unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.LogicWarehouseApiImpl;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.WarehouseAddReqDto;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service("tcbj_LogicWarehouseApi")
@Slf4j
public class TcbjLogicWarehouseApiAmpl extends LogicWarehouseApiImpl {

    @Override
    public RestResponse<Long> addLogicAndPhysicsWarehouse(WarehouseAddReqDto addReqDto) {
        // The request is ignored, so no warehouse is created and no id reaches the caller.
        return null;
    }

    @Override
    public RestResponse<Void> batchAddLogicAndPhysicsWarehouse(List<WarehouseAddReqDto> addReqDtos) {
        return null;
    }
}
