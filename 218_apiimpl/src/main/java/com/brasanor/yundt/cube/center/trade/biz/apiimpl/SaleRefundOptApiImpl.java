/*
 * Implements sale refund operations, and only cancel is served: it passes the refund id to
 * ISaleRefundService and returns RestResponse.VOID once the service returns. Confirm, close,
 * invalid, status and warehouse changes, their batch forms and the SAP audit all throw a
 * BizException with code 10001 from notServed.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.ISaleRefundOptApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyStatusReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyWarehouseCodeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderSapAuditReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ISaleRefundService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 销售退货单操作 接口实现
 * </p>
 */
@Service
public class SaleRefundOptApiImpl implements ISaleRefundOptApi {

    @Resource
    private ISaleRefundService saleRefundService;

    @Override
    public RestResponse<Void> cancel(Long refundId) {
        // refundId goes to the service unchanged, and a null id is not checked here.
        saleRefundService.cancel(refundId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> confirmOrder(Long refundId) {
        // Refused without reading refundId, so no refund state changes through this method.
        throw notServed("confirmOrder");
    }

    @Override
    public RestResponse<Void> modifyWarehouseCode(ModifyWarehouseCodeReqDto modifyWarehouseCodeReqDto) {
        throw notServed("modifyWarehouseCode");
    }

    @Override
    public RestResponse<Void> close(Long refundId) {
        throw notServed("close");
    }

    @Override
    public RestResponse<Void> modifyStatus(ModifyStatusReqDto modifyStatusReqDto) {
        throw notServed("modifyStatus");
    }

    @Override
    public RestResponse<Void> invalid(Long refundId) {
        throw notServed("invalid");
    }

    @Override
    public RestResponse<Void> batchConfirmOrder(List<Long> refundIds) {
        // Batch forms throw once for the whole list and leave every refund in it untouched.
        // batchCancel is refused too, even though single cancel is served.
        throw notServed("batchConfirmOrder");
    }

    @Override
    public RestResponse<Void> batchCancel(List<Long> refundIds) {
        throw notServed("batchCancel");
    }

    @Override
    public RestResponse<Void> batchInvalid(List<Long> refundIds) {
        throw notServed("batchInvalid");
    }

    @Override
    public RestResponse<Void> saleRefundSapAudit(SaleOrderSapAuditReqDto saleOrderAuditReqDto) {
        throw notServed("saleRefundSapAudit");
    }

    /**
     * The message names ISaleRefundOptApi and the method, e.g. ISaleRefundOptApi.close is not
     * served in this program.
     */
    private static BizException notServed(String method) {
        return new BizException("10001", "ISaleRefundOptApi." + method + " is not served in this program");
    }
}
