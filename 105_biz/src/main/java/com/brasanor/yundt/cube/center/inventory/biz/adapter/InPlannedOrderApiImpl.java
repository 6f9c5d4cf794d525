/*
 * Adapts the inbound planned-order API to ICsInPlannedOrderService. Each operation hands its
 * request to the injected service and wraps the result in a RestResponse. Void operations all
 * answer with the shared RestResponse.VOID. Only update and delete validate their input here, and
 * only add, update and delete log it. The class is abstract, so a concrete subclass has to exist
 * for Spring to build a bean and inject the protected service field.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsInPlannedOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsInPlannedOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderClosedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOverchargeAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedRelieveOverchargeReqDto;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;

/**
 *
 * 在途单据计划单
 *
 */
public abstract class InPlannedOrderApiImpl implements ICsInPlannedOrderApi {

    private static final Logger log = LoggerFactory.getLogger(InPlannedOrderApiImpl.class);
    /**
     * Shared by every operation below and visible to subclasses. All business rules and
     * persistence happen behind this service.
     */
    @Autowired
    protected ICsInPlannedOrderService csInPlannedOrderService;

    @Override
    public RestResponse<Long> add(CsInPlannedOrderAddReqDto addReqDto) {
        // Logging happens before any validation, so requests that are later rejected still show up
        // in the log.
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csInPlannedOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsInPlannedOrderUpdateReqDto updateReqDto) {
        log.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // This guard rejects a null, zero or negative id before the service runs. For example, id
        // 0 fails here and never reaches update.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        csInPlannedOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        log.info("删除参数：[id:{}]", id);
        // This is the same guard as in update. A delete with id -1 stops here, so the service
        // never sees it.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        csInPlannedOrderService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> generatePlannedOrder(CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        // This clears any caller-supplied order number on the request object itself, so the
        // service decides the number. A null request throws NullPointerException on this line.
        plannedOrderGenerateReqDto.setOrderNo(null);
        Long plannedOrderId = csInPlannedOrderService.generatePlannedOrder(plannedOrderGenerateReqDto);
        return new RestResponse<>(plannedOrderId);
    }

    /**
     * 单据审核
     * @param plannedOrderAuditReqDto
     * @return
     */
    @Override
    @Retryable(value = WarehouseAbleException.class,  backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 1.0), maxAttempts = 20)
    public RestResponse<Void> auditPlannedOrder(CsInPlannedOrderAuditReqDto plannedOrderAuditReqDto) {
        // Through a Spring retry proxy, a WarehouseAbleException makes the whole call repeat, up
        // to 20 attempts in total. The wait starts at 500 ms, is capped by 3000 ms, and multiplier
        // 1.0 stops it from growing. The service audit may therefore run several times for one
        // request. Any other exception propagates at once.
        csInPlannedOrderService.auditPlannedOrder(plannedOrderAuditReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> cancelByOrderNo(String orderNo) {
        // The order number goes to the service unchecked, so null or blank values are left for the
        // service to handle.
        csInPlannedOrderService.cancelByOrderNo(orderNo);
        return RestResponse.VOID;
    }

    /**
     * 单据关闭
     * @param closedReqDto
     * @return
     */
    @Override
    public RestResponse<Void> closedOrder(CsInPlannedOrderClosedReqDto closedReqDto) {
        csInPlannedOrderService.closedOrder(closedReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> editPlannedOrder(CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        // Unlike generatePlannedOrder, this keeps the request's order number, so the existing
        // number reaches the service.
        Long plannedOrderId = csInPlannedOrderService.editPlannedOrder(plannedOrderGenerateReqDto);
        return new RestResponse<>(plannedOrderId);
    }

    @Override
    public RestResponse<Void> submitByOrderNo(String orderNo) {
        csInPlannedOrderService.submitByOrderNo(orderNo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> relieveOverchargeByOrderDocumentNo(CsInPlannedRelieveOverchargeReqDto csInPlannedRelieveOverchargeReqDto) {
        csInPlannedOrderService.relieveOverchargeByOrderDocumentNo(csInPlannedRelieveOverchargeReqDto);
        return RestResponse.VOID;
    }

    /**
     * 超收调整
     * @param overchargeAdjustReqDto
     * @return
     */
    @Override
    @Retryable(value = WarehouseAbleException.class,  backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 1.0), maxAttempts = 20)
    public RestResponse<Void> overchargeAdjust(CsInPlannedOverchargeAdjustReqDto overchargeAdjustReqDto) {
        // This has the same retry policy as auditPlannedOrder: up to 20 attempts on
        // WarehouseAbleException. The overcharge adjustment may therefore be applied more than
        // once per request.
        csInPlannedOrderService.overchargeAdjust(overchargeAdjustReqDto);
        return RestResponse.VOID;
    }
}
