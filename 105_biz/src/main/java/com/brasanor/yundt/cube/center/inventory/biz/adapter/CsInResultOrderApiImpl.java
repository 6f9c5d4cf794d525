/*
 * Exposes write operations on inbound result orders. add, update and delete delegate to
 * ICsInResultOrderService: add returns the new id, and update and delete return RestResponse.VOID.
 * refundResultBack logs its input and then always throws a BizException, so it never produces a
 * result order. The class is abstract, and its service is injected by Spring.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderUpdateReqDto;
import org.springframework.beans.factory.annotation.Autowired;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutResultOrderDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 入库结果单服务 Api 层接口
 * </p>
 *
 */
public abstract class CsInResultOrderApiImpl implements ICsInResultOrderApi {

    private static final Logger log = LoggerFactory.getLogger(CsInResultOrderApiImpl.class);

    /**
     * When this is called through a Spring transaction proxy, REQUIRED joins the caller's
     * transaction or starts a new one. rollbackFor = Exception.class rolls back on the
     * BizException thrown below, which also marks a joined outer transaction rollback-only.
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    @Override
    public RestResponse<Long> refundResultBack(TcbjResGenReqDto reqDto) {
        log.info("营销云回传退货结果，生成入库结果单,入参：[reqDto:{}]", LogUtils.buildLogContent(reqDto));
        // Always thrown after logging, so callers receive an error and never a response body.
        throw new BizException("refundResultBack接口已废弃");
    }

    public RestResponse<Integer> updateShippingCompany(InOutResultOrderDto dto){return null;}

    /**
     * Field injection does not depend on where the field is declared, so placing it after the
     * methods changes nothing.
     */
    @Autowired
    private ICsInResultOrderService csInResultOrderService;

    @Override
    public RestResponse<Long> add(CsInResultOrderAddReqDto addReqDto) {
        // The response carries the id returned by the service's add.
        return new RestResponse<>(csInResultOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsInResultOrderUpdateReqDto updateReqDto) {
        csInResultOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        csInResultOrderService.delete(id);
        return RestResponse.VOID;
    }

}
