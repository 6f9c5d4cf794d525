/*
 * Serves LogicWarehouseExposedApiImpl as the bean tcbj_LogicWarehouseExposedApi, overriding only
 * the physical warehouse status change. That change goes straight to an injected exposed-warehouse
 * service, and the list of ids the service returns is wrapped in the REST reply.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.LogicWarehouseExposedApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseExposedService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("tcbj_LogicWarehouseExposedApi")
public class TcbjLogicWarehouseExposedApiImpl extends LogicWarehouseExposedApiImpl {

    @Autowired
    private ICsLogicWarehouseExposedService csLogicWarehouseExposedService;

    @Override
    public RestResponse<List<String>> modifyPhysicalWarehouseStatus(List<String> ids, String status) {
        // The ids and status are passed to the service unchanged in one call. Its returned list
        // becomes the response data as is.
        List<String> failList = csLogicWarehouseExposedService.modifyPhysicalWarehouseStatus(ids, status);
        return new RestResponse(failList);
    }
}
