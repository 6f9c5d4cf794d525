/*
 * Registers a Spring bean named tcbj_ICsReceiveResultOrderApi. It inherits
 * CsReceiveResultOrderApiImpl and replaces only reCheckInInventory.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsReceiveResultOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_ICsReceiveResultOrderApi")
public class TcbjReceiveResultOrderApiImpl extends CsReceiveResultOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjReceiveResultOrderApiImpl.class);


    @Override
    public RestResponse<Void> reCheckInInventory(TcbjReCheckReqDto reCheckReqDto) {
        // Returns null without calling the parent version, so none of the inherited recheck work
        // runs through this bean.
        return null;
    }
}
