/*
 * Stands in for the inventory center's transfer endpoints. As one Spring component it implements
 * both the transfer command interface (ITransferApi) and the transfer query interface. Every
 * method throws a BizException carrying the message "inventory center service not enabled",
 * whether it is a lookup, page query, create, audit, modify or remove. No method reads its
 * arguments, keeps state or returns a RestResponse, so call order does not matter, and any caller
 * that reaches this bean sees only the exception.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.ITransferApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CommonRequestDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferApplyCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferApplyDetailCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferApplyDetailUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferOrderCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferOrderDetailCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferOrderDetailUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.TransferApplyDetailQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.TransferApplyQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.TransferOrderDetailQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.TransferOrderQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ITransferQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 调拨接口fallback
 */
@Component
public class TransferFallBack implements ITransferApi, ITransferQueryApi {

    /**
     * Lookups by ID ignore both the ID and the filter string. No null or format check is made
     * here, so a null ID or a malformed filter gets the same BizException as a valid request.
     */
    @Override
    public RestResponse<TransferApplyQueryRespDto> queryTransferApplyById(@PathVariable("transferApplyId") Long transferApplyId,
            @RequestParam(name = "filter") String filter) {
        // The Chinese message reads "inventory center service not enabled". The same literal is
        // repeated in every method, so changing the text means editing each throw.
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<TransferApplyQueryRespDto> queryTransferApplyByNo(@PathVariable("transferApplyNo") String transferApplyNo,
            @RequestParam(name = "filter") String filter) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The defaults of 1 and 10 for pageNum and pageSize mirror the query interface's parameters,
     * but the values are never read. No page and no empty PageInfo is built.
     */
    @Override
    public RestResponse<PageInfo<TransferApplyQueryRespDto>> queryTransferApplyByPage(@RequestParam(name = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<TransferApplyDetailQueryRespDto> queryTransferApplyDetailById(@PathVariable("transferApplyDetailId") Long transferApplyDetailId,
            @RequestParam(name = "filter") String filter) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * List queries throw instead of returning an empty list. Callers therefore cannot mistake an
     * unavailable service for an apply that simply has no details.
     */
    @Override
    public RestResponse<List<TransferApplyDetailQueryRespDto>> queryTransferApplyDetailByTransferApplyId(@PathVariable("transferApplyId") Long transferApplyId,
            @RequestParam(name = "filter") String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<TransferOrderQueryRespDto> queryTransferOrderById(@PathVariable("transferOrderId") Long transferOrderId,
            @RequestParam(name = "filter") String filter) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The path variable is named transferNo to match the query interface's mapping
     * /transfer-order/transfer-no/{transferNo}, even though the Java parameter is transferOrderNo.
     * The annotation name, not the parameter name, is what must stay aligned.
     */
    @Override
    public RestResponse<TransferOrderQueryRespDto> queryTransferOrderByNo(@PathVariable("transferNo") String transferOrderNo,
            @RequestParam(name = "filter") String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<PageInfo<TransferOrderQueryRespDto>> queryTransferOrderByPage(@RequestParam(name = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<TransferOrderDetailQueryRespDto> queryTransferOrderDetailById(@PathVariable("transferOrderDetailId") Long transferOrderDetailId,
            @RequestParam(name = "filter") String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<List<TransferOrderDetailQueryRespDto>> queryTransferOrderDetailByTransferOrderId(@PathVariable("transferOrderId") Long transferOrderId,
            @RequestParam(name = "filter") String filter) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Create methods typed to return a Long throw before producing one. Nothing is created, so
     * there is no partial record to clean up after the exception.
     */
    @Override
    public RestResponse<Long> addTransferApply(@RequestBody TransferApplyCreateReqDto transferApplyCreateReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The audit body is not inspected, so whatever it carries, the call ends in the same
     * exception.
     */
    @Override
    public RestResponse<Void> auditTransferApplyById(@PathVariable("transferApplyId") Long transferApplyId,
            @RequestBody TransferAuditReqDto transferAuditReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Long> addTransferApplyDetail(@PathVariable("transferApplyId") Long transferApplyId,
            @RequestBody TransferApplyDetailCreateReqDto transferApplyDetailCreateReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Modify methods are typed RestResponse<Void> but never reach a return. The update DTO passed
     * in is left untouched.
     */
    @Override
    public RestResponse<Void> modifyTransferApplyDetailById(@PathVariable("transferApplyDetailId") Long transferApplyDetailId,
            @RequestBody TransferApplyDetailUpdateReqDto transferApplyDetailUpdateReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> removeTransferApplyDetailById(@PathVariable("transferApplyDetailId") Long transferApplyDetailId,
            @RequestBody CommonRequestDto commonRequestDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Long> addTransferOrder(@RequestBody TransferOrderCreateReqDto transferOrderCreateReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> modifyTransferOrderById(@PathVariable("transferOrderId") Long transferOrderId,
            @RequestBody TransferOrderUpdateReqDto transferOrderUpdateReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Both the status request parameter and the CommonRequestDto body are ignored. Any status
     * string, valid or not, produces this BizException rather than a validation error.
     */
    @Override
    public RestResponse<Void> modifyTransferOrderStatusById(@PathVariable("transferOrderId") Long transferOrderId,
            @RequestParam(name = "status") String status, @RequestBody CommonRequestDto commonRequestDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> removeTransferOrderIdById(@PathVariable("transferOrderId") Long transferOrderId,
            @RequestBody CommonRequestDto commonRequestDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Long> addTransferOrderDetail(@PathVariable("transferOrderId") Long transferOrderId,
            @RequestBody TransferOrderDetailCreateReqDto transferOrderDetailCreateReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> modifyTransferOrderDetailById(@PathVariable("transferOrderDetailId") Long transferOrderDetailId,
            @RequestBody TransferOrderDetailUpdateReqDto transferOrderDetailUpdateReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> modifyTransferOrderDetailStatusById(@PathVariable("transferOrderDetailId") Long transferOrderDetailId,
            @RequestParam(name = "status") String status, @RequestBody CommonRequestDto commonRequestDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Detail removal throws unconditionally, like every other method here. A method added to
     * either implemented interface needs its own override in this class, unless the interface
     * gives it a default body, because a concrete class must implement all abstract methods to
     * compile.
     */
    @Override
    public RestResponse<Void> removeTransferOrderDetailById(@PathVariable("transferOrderDetailId") Long transferOrderDetailId,
            @RequestBody CommonRequestDto commonRequestDto) {
        throw new BizException("未开启库存中心服务");
    }
}
