/*
 * Implements the sale order operations contract, and only two of its calls reach
 * ISaleOrderService. cancelOrder passes an order id with a reason, and
 * invalidOrderByPlatformOrderNo passes a platform order number. Both return RestResponse.VOID once
 * the service returns. Every other operation, from warehouse arrangement and splitting to audits,
 * locks and batch actions, throws a BizException with code 10001 from notServed without reading
 * its arguments.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderOptApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ArrangeWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BatchSplitOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CspUpdateEasOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyLogicalWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderAddrReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderCustomerAuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SearchSourceReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SplitOrderByBatchReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SplitOrderBySourceInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SplitOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderCspRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ISaleOrderService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 销售订单操作 接口实现
 * </p>
 */
@Service
public class SaleOrderOptApiImpl implements ISaleOrderOptApi {

    /**
     * Used only by cancelOrder and invalidOrderByPlatformOrderNo, and the unserved methods never
     * touch it.
     */
    @Resource
    private ISaleOrderService saleOrderService;

    @Override
    public RestResponse<Void> checkOrder(Long orderId) {
        // orderId is not read, so even a null id gets the same 10001 exception rather than a
        // validation error.
        throw notServed("checkOrder");
    }

    @Override
    public RestResponse<Boolean> arrangeWarehouseForDeliver(Long orderId, List<ArrangeWarehouseReqDto> arrangeWarehouseReqDtoList) {
        // Declared to return a Boolean, but no true or false ever comes back, so callers must
        // handle the thrown BizException.
        throw notServed("arrangeWarehouseForDeliver");
    }

    @Override
    public RestResponse<Boolean> autoArrangeWarehouse(Long orderId) {
        // The automatic and appointed arrangement variants fail the same way, so no warehouse
        // arrangement happens through this class.
        throw notServed("autoArrangeWarehouse");
    }

    @Override
    public RestResponse<Boolean> arrangeWarehouseByAppoint(Long orderId) {
        throw notServed("arrangeWarehouseByAppoint");
    }

    @Override
    public RestResponse<Void> cancelOrder(Long orderId, String cancelReason) {
        // cancelReason goes to the service unchanged, and any check on an empty or null reason is
        // left to the service.
        saleOrderService.cancelOrder(orderId, cancelReason);
        // Reached only when the service returns normally, since a service exception propagates
        // rather than becoming a response code.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> cancelWmsOrder(Long orderId) {
        // Cancelling through WMS or by platform order id is refused, and only the orderId-based
        // cancelOrder above cancels.
        throw notServed("cancelWmsOrder");
    }

    @Override
    public RestResponse<Void> cancelCspOrder(Long platformOrderId) {
        throw notServed("cancelCspOrder");
    }

    @Override
    public RestResponse<Void> resetOrder(Long orderId) {
        throw notServed("resetOrder");
    }

    @Override
    public RestResponse<Boolean> confirmReceiptGoods(Long orderId) {
        throw notServed("confirmReceiptGoods");
    }

    @Override
    public RestResponse<Void> continueDeliver(Long orderId) {
        throw notServed("continueDeliver");
    }

    @Override
    public RestResponse<Void> splitOrder(Long orderId, SplitOrderReqDto splitOrderReqDto) {
        // The split family all throw: by request, by SKU, by batch, and the batch split and part
        // split further down. An order therefore can't be split through this class.
        throw notServed("splitOrder");
    }

    @Override
    public RestResponse<Void> splitOrderBySku(Long orderId, String skuCode) {
        throw notServed("splitOrderBySku");
    }

    @Override
    public RestResponse<Void> splitOrderByAppointBatch(Long orderId, SplitOrderByBatchReqDto splitOrderByBatchReqDto) {
        throw notServed("splitOrderByAppointBatch");
    }

    @Override
    public RestResponse<Void> searchSourceForDeliver(Long orderId, SearchSourceReqDto searchSourceReqDto) {
        // Source search and source-based arrangement are refused alongside the plain arrangement
        // calls.
        throw notServed("searchSourceForDeliver");
    }

    @Override
    public RestResponse<Boolean> autoArrangeWarehouseBySource(Long orderId) {
        throw notServed("autoArrangeWarehouseBySource");
    }

    @Override
    public RestResponse<Boolean> completeArrangeWarehouseBySource(Long orderId) {
        throw notServed("completeArrangeWarehouseBySource");
    }

    @Override
    public RestResponse<Void> unlock(Long orderId) {
        // unlock and the status lock calls further down all throw, so no lock state changes
        // through this class.
        throw notServed("unlock");
    }

    @Override
    public RestResponse<SaleOrderRespDto> backCheck(Long orderId) {
        // Typed to return a SaleOrderRespDto, but none is ever built.
        throw notServed("backCheck");
    }

    @Override
    public RestResponse<Void> cancelAppoint(Long orderId) {
        throw notServed("cancelAppoint");
    }

    @Override
    public RestResponse<Void> codeCheck(Long orderId, String operationType) {
        throw notServed("codeCheck");
    }

    @Override
    public RestResponse<Void> customerAuditPass(Long orderId) {
        // Every audit transition (pass, reject, reset and revocation) throws before the order id
        // is read.
        throw notServed("customerAuditPass");
    }

    @Override
    public RestResponse<Void> businessAuditPass(Long orderId) {
        throw notServed("businessAuditPass");
    }

    @Override
    public RestResponse<Void> businessAuditReject(Long orderId) {
        throw notServed("businessAuditReject");
    }

    @Override
    public RestResponse<Void> resetToCustomer(Long orderId) {
        throw notServed("resetToCustomer");
    }

    @Override
    public RestResponse<Void> resetToBusiness(Long orderId) {
        throw notServed("resetToBusiness");
    }

    @Override
    public RestResponse<Boolean> checkEnableRest(Long orderId) {
        throw notServed("checkEnableRest");
    }

    @Override
    public RestResponse<Void> revocationAudit(Long orderId) {
        throw notServed("revocationAudit");
    }

    @Override
    public RestResponse<Void> modifyAddress(Long orderId, SaleOrderAddrReqDto saleOrderAddrReqDto) {
        // The address DTO is never read, so a null one fails the same way as a filled one.
        throw notServed("modifyAddress");
    }

    @Override
    public RestResponse<Void> modifyPlanDeliveryDate(Long orderId, String newDate) {
        // newDate is not parsed, so a malformed date string is not what triggers the exception.
        throw notServed("modifyPlanDeliveryDate");
    }

    @Override
    public RestResponse<Void> batchCheck(List<Long> orderIdList) {
        // Batch calls throw once for the whole list, and no order in orderIdList is processed,
        // even when the list is empty.
        throw notServed("batchCheck");
    }

    @Override
    public RestResponse<Void> batchPick(List<Long> orderIdList) {
        throw notServed("batchPick");
    }

    @Override
    public RestResponse<Void> batchCancelOrder(List<Long> orderIdList, String cancelReason) {
        throw notServed("batchCancelOrder");
    }

    @Override
    public RestResponse<Void> batchConfirmReceiptGoods(List<Long> orderIdList) {
        throw notServed("batchConfirmReceiptGoods");
    }

    @Override
    public RestResponse<String> batchSplitOrder(BatchSplitOrderReqDto batchSplitOrderReqDto) {
        // The contract returns a String on success, but this method never produces one.
        throw notServed("batchSplitOrder");
    }

    @Override
    public RestResponse<Void> batchBackCheck(List<Long> orderIdList) {
        throw notServed("batchBackCheck");
    }

    @Override
    public RestResponse<Void> batchCancelAppoint(List<Long> orderIdList) {
        throw notServed("batchCancelAppoint");
    }

    @Override
    public RestResponse<SaleOrderCspRespDto> cspUpdateEasOrderNo(CspUpdateEasOrderReqDto cspUpdateEasOrderReqDto) {
        // The csp update calls here are not served either, since SaleOrderApiImpl serves only the
        // csp lock cancel and obsolete calls.
        throw notServed("cspUpdateEasOrderNo");
    }

    @Override
    public RestResponse<Void> invalidOrder(Long orderId) {
        throw notServed("invalidOrder");
    }

    @Override
    public RestResponse<Void> batchInvalidOrder(List<Long> orderIdList) {
        throw notServed("batchInvalidOrder");
    }

    @Override
    public RestResponse<Void> customerAudit(SaleOrderCustomerAuditReqDto saleOrderCustomerAuditReqDto) {
        throw notServed("customerAudit");
    }

    @Override
    public RestResponse<Void> updateSaleOrderStringCodeResult(CspUpdateEasOrderReqDto cspUpdateEasOrderReqDto) {
        throw notServed("updateSaleOrderStringCodeResult");
    }

    @Override
    public RestResponse<Void> invalidOrderByPlatformOrderNo(String platformOrderNo) {
        // Takes the platform order number rather than an order id and passes it unchanged to the
        // service. The id-based invalidOrder and batchInvalidOrder above throw instead.
        saleOrderService.invalidOrderByPlatformOrderNo(platformOrderNo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> splitPick(Long orderId) {
        throw notServed("splitPick");
    }

    @Override
    public RestResponse<Void> notSplitPick(Long orderId) {
        throw notServed("notSplitPick");
    }

    @Override
    public RestResponse<Void> doPcpStatusLock(Long orderId) {
        // doPcpStatusLock and its UnLock and AndSystem variants are all refused, whether keyed by
        // id or by sale order number.
        throw notServed("doPcpStatusLock");
    }

    @Override
    public RestResponse<Void> doPcpStatusUnLock(Long orderId) {
        throw notServed("doPcpStatusUnLock");
    }

    @Override
    public RestResponse<Void> updateDefaultLogic(Long orderId) {
        throw notServed("updateDefaultLogic");
    }

    @Override
    public RestResponse<Void> advancePick(Long orderId) {
        throw notServed("advancePick");
    }

    @Override
    public RestResponse<Void> doPcpStatusLockAndSystem(String saleOrderNo) {
        throw notServed("doPcpStatusLockAndSystem");
    }

    @Override
    public RestResponse<Void> doPcpStatusUnLockAndSystem(String saleOrderNo) {
        throw notServed("doPcpStatusUnLockAndSystem");
    }

    @Override
    public RestResponse<String> partSplitPick(Long orderId, SplitOrderBySourceInfoReqDto splitOrderBySourceInfoReqDto) {
        // Part split by source info throws, so its String result is never returned.
        throw notServed("partSplitPick");
    }

    @Override
    public RestResponse<Void> sourceDeliveryAndTransfer(Long orderId, List<SplitOrderBySourceInfoReqDto> splitOrderBySourceInfoReqDtoList) {
        throw notServed("sourceDeliveryAndTransfer");
    }

    @Override
    public RestResponse<Void> updateLogicalWarehouseAndDelivery(ModifyLogicalWarehouseReqDto modifyLogicalWarehouseReqDto) {
        // Like the others, this gives no partial effect, because nothing runs before the throw.
        throw notServed("updateLogicalWarehouseAndDelivery");
    }

    /**
     * Builds the exception with code 10001 and a message naming ISaleOrderOptApi and the method,
     * e.g. ISaleOrderOptApi.unlock is not served in this program. Callers throw it.
     */
    private static BizException notServed(String method) {
        return new BizException("10001", "ISaleOrderOptApi." + method + " is not served in this program");
    }
}
