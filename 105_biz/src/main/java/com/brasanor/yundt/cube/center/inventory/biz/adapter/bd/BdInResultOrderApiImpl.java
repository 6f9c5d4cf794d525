/*
 * Registers the inbound result order read-write API as "bd_InResultOrderApi" and overrides part of
 * the parent. Refund result push-back is refused with a BizException after the request is logged.
 * Shipping company updates go directly to the injected ICsInResultOrderService, and all other
 * operations stay with CsInResultOrderApiImpl.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsInResultOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.RollbackDeliveryOrderReqDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutResultOrderDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 入库结果单读写服务API实现
 * </p>
 */
@Service("bd_InResultOrderApi")
public class BdInResultOrderApiImpl extends CsInResultOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdInResultOrderApiImpl.class);

    // 入库结果单
    @Autowired
    private ICsInResultOrderService csInResultOrderService;

    /**
     * 营销云推送退货入库结果单，接口已废弃，调用即抛出异常
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public RestResponse<Long> refundResultBack(TcbjResGenReqDto reqDto) {
        // The request is logged before the throw so that the rejected payload still shows in the
        // logs; the BizException then marks the REQUIRED transaction for rollback.
        log.info("营销云回传退货结果，生成入库结果单,入参：[reqDto:{}]", LogUtils.buildLogContent(reqDto));
        throw new BizException("refundResultBack接口已废弃");
    }

    @Override
    public RestResponse<Integer>updateShippingCompany(InOutResultOrderDto dto) {
        // Returns the service's Integer result unchanged, wrapped in a new RestResponse.
        return new RestResponse<>(csInResultOrderService.updateShippingCompany(dto));
    }

    public RestResponse<Void> rollbackInResultOrder(RollbackDeliveryOrderReqDto rollbackDeliveryOrderReqDto) {
        return null;
    }
}
