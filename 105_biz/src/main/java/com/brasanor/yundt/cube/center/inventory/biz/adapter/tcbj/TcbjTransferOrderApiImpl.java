/*
 * Registers a Spring bean named tcbj_TransferOrderApi that inherits TransferOrderApiImpl and
 * overrides only checkLogisticsMapping.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;

import org.springframework.stereotype.Service;

@Service("tcbj_TransferOrderApi")
public class TcbjTransferOrderApiImpl extends TransferOrderApiImpl {

    @Override
    public RestResponse<Void> checkLogisticsMapping(CsTransferOrderReqDto addReqDto) {
        // Returns null without running the inherited logistics-mapping check.
        return null;
    }
}
