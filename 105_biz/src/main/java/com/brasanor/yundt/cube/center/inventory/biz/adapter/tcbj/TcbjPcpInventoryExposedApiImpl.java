/*
 * Adapts PcpInventoryExposedApiImpl for the bean tcbj_PcpInventoryExposedApi by overriding two
 * cancel operations. Each one passes the order number and id straight to the
 * csPcpInventoryExposedService field inherited from the parent, then wraps the Boolean flag it
 * returns in a REST response.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.PcpInventoryExposedApiImpl;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("tcbj_PcpInventoryExposedApi")
@Slf4j
public class TcbjPcpInventoryExposedApiImpl extends PcpInventoryExposedApiImpl {

    @Autowired
    private BaseOrderFacade baseOrderFacade;

    @Override
    public RestResponse<Boolean> cancelLogicAndStorageOrder(String orderNo, Long id) {
        // The order number and id are forwarded unchanged, with no checks here. The service's flag
        // becomes the response data as given.
        Boolean cancelFlag = csPcpInventoryExposedService.cancelLogicAndStorageOrder(orderNo, id);
        return new RestResponse(cancelFlag);
    }

    @Override
    public RestResponse<Boolean> cancelLogicAndTransferOrder(String orderNo, Long id) {

        // The service's flag is handled the same way as in cancelLogicAndStorageOrder.
        Boolean cancelFlag = csPcpInventoryExposedService.cancelLogicAndTransferOrder(orderNo, id);
        return new RestResponse(cancelFlag);
    }

}
