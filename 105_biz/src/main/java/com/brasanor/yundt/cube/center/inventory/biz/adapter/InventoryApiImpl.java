/*
 * Forwards in-memory preempt and release requests to ICalcInventoryService and returns
 * RestResponse.VOID. There is no validation or logging here, so the calculation service owns all
 * rules.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IInventoryApi;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * 内存扣减
 *
 */
public abstract class InventoryApiImpl implements IInventoryApi {

    private static final Logger log = LoggerFactory.getLogger(InventoryApiImpl.class);
    @Autowired
    protected ICalcInventoryService calcInventoryService;

    /**
     * 内存扣减
     * @param param
     * @return
     */
    @Override
    public RestResponse<Void> logicPreempt(PreemptDto param) {
        // The preempt result is reported only through exceptions thrown by the service. A normal
        // return always yields RestResponse.VOID.
        calcInventoryService.preempt(param);
        return RestResponse.VOID;
    }

    /**
     * 内存加回
     * @param param
     * @return
     */
    @Override
    public RestResponse<Void> releaseLogicPreempt(ReleasePreemptDto param) {
        // This is the counterpart of logicPreempt: the release goes to a separate service call.
        // This adapter does not pair preempts with releases.
        calcInventoryService.releasePreempt(param);
        return RestResponse.VOID;
    }
}
