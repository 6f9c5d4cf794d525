/*
 * Exposes planned outbound order operations as REST responses, each handed to one injected planned
 * order service. Create, update and delete log their input first, and update and delete then check
 * the id before the service is touched. The retreat order methods cover generate, edit, audit,
 * submit and cancel, and the difference methods pass their request DTOs straight through. Methods
 * with no result return the shared RestResponse.VOID instead of a new wrapper.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsOutPlannedOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsOutPlannedOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedDifferenceAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedRelieveDifferenceReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderResultRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 计划单 业务接口实现层
 * </p>
 */
public abstract class OutPlannedOrderApiImpl implements ICsOutPlannedOrderApi {

    private static final Logger log = LoggerFactory.getLogger(OutPlannedOrderApiImpl.class);

    @Autowired
    protected ICsOutPlannedOrderService csOutPlannedOrderService;

    @Override
    public RestResponse<Long> add(CsOutPlannedOrderAddReqDto addReqDto) {
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csOutPlannedOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsOutPlannedOrderUpdateReqDto updateReqDto) {
        // Logging happens before validation, so rejected ids still appear in the log.
        log.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The null test must come first because && short-circuits, so id > 0 never unboxes a null
        // Long; an id of 0 or -5 fails the check before the service is called.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csOutPlannedOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        log.info("删除参数：[id:{}]", id);
        // Same rule as update: only a non-null, positive id passes the check and reaches the
        // service.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csOutPlannedOrderService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> generateRetreatOrder(CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        // Clears any caller-supplied order number on the request object itself before generation,
        // so the service never receives one; the caller's DTO is changed as well.
        plannedOrderGenerateReqDto.setOrderNo(null);
        return new RestResponse<>(csOutPlannedOrderService.generateRetreatOrder(plannedOrderGenerateReqDto));
    }

    @Override
    public RestResponse<CsOutPlannedOrderResultRespDto> auditRetreatOrder(CsOutPlannedOrderAuditReqDto plannedOrderAuditReqDto) {
        return new RestResponse<>(csOutPlannedOrderService.auditRetreatOrder(plannedOrderAuditReqDto));
    }

    @Override
    public RestResponse<Void> cancelByOrderNo(String orderNo) {
        // No checks are made here, so the order number reaches the service exactly as given, even
        // when null or blank.
        csOutPlannedOrderService.cancelByOrderNo(orderNo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> editRetreatOrder(CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        // Takes the same DTO type as generateRetreatOrder but leaves its order number untouched,
        // then wraps the planned order id the service returns.
        Long plannedOrderId = csOutPlannedOrderService.editRetreatOrder(plannedOrderGenerateReqDto);
        return new RestResponse<>(plannedOrderId);
    }

    @Override
    public RestResponse<Void> submitByOrderNo(String orderNo) {
        csOutPlannedOrderService.submitByOrderNo(orderNo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> relieveDifferenceByOrderDocumentNo(CsOutPlannedRelieveDifferenceReqDto outPlannedRelieveDifferenceReqDto) {
        csOutPlannedOrderService.relieveDifferenceByOrderDocumentNo(outPlannedRelieveDifferenceReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> differenceAdjust(CsOutPlannedDifferenceAdjustReqDto differenceAdjustReqDto) {
        csOutPlannedOrderService.differenceAdjust(differenceAdjustReqDto);
        return RestResponse.VOID;
    }
}
