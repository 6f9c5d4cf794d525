/*
 * Spring bean bd_ICsOutResultOrderApi built on CsOutResultOrderApiImpl. It replaces
 * updateOutResultOrder and unhook and declares rollbackOutResultOrder, each with a body that
 * returns null.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsOutResultOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.RollbackDeliveryOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_ICsOutResultOrderApi")
public class BdOutResultOrderApiImpl extends CsOutResultOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdOutResultOrderApiImpl.class);

    /**
     * The request is not acted on, and the result is null rather than a RestResponse.
     */
    public RestResponse<Void> rollbackOutResultOrder(RollbackDeliveryOrderReqDto rollbackDeliveryOrderReqDto) {
        return null;
    }

    /**
     * This override and the unhook override below keep the parent's logic from running through
     * this bean; both return null.
     */
    @Override
    public RestResponse<Long> updateOutResultOrder(CsOutResultOrderAddReqDto updateReqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> unhook(String documentNo, String remark) {
        return null;
    }
}
