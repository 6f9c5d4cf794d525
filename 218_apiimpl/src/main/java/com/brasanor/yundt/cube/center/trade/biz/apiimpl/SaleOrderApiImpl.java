/*
 * Serves the sale order REST contract by passing a few calls to ISaleOrderService and refusing the
 * rest. addSaleOrder first asks the service for a live order matching the platform order id and
 * number, and creates one only when none is found. The two csp methods delegate directly. Every
 * other method throws a BizException with code 10001 built by notServed, so callers get an error
 * rather than a silent no-op.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyLogicalWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OutDeliveryResultReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SapOrderLineUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.service.ISaleOrderService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 销售订单表 接口实现
 * </p>
 */
@Service
public class SaleOrderApiImpl implements ISaleOrderApi {

    @Resource
    private ISaleOrderService saleOrderService;

    /**
     * A platform order that already has a live sale order gets that order's number back under
     * MUTIL_SALE_ORDER_EXCEPTION, which the transform center takes as the order's number.
     */
    @Override
    public RestResponse<String> addSaleOrder(BizSaleOrderReqDto reqDto) {
        // Both the platform id and the number are passed, and a null result is the only path that
        // goes on to create an order.
        String saleOrderNo = saleOrderService.queryLiveSaleOrderNo(reqDto.getPlatformOrderId(), reqDto.getPlatformOrderNo());
        if (saleOrderNo != null) {
            // Example: a repeated request whose platform order already has live order SO1 gets the
            // exception code and message, with SO1 as the data. The service's addSaleOrder is
            // never called on this path.
            return new RestResponse<>(PcpTradeExceptionCode.MUTIL_SALE_ORDER_EXCEPTION.getCode(),
                    PcpTradeExceptionCode.MUTIL_SALE_ORDER_EXCEPTION.getMsg(), saleOrderNo);
        }
        return new RestResponse<>(saleOrderService.addSaleOrder(reqDto));
    }

    @Override
    public RestResponse<Void> cspCancelOrderLock(String platformOrderNo) {
        // Returns VOID only if the service call completes, and any exception the service throws
        // propagates unchanged.
        saleOrderService.cspCancelOrderLock(platformOrderNo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> cspObsoleteByPlatformOrderNo(String platformOrderNo) {
        saleOrderService.cspObsoleteByPlatformOrderNo(platformOrderNo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifySaleOrder(SaleOrderReqDto saleOrderReqDto) {
        // Throws instead of returning, so the declared response type is never produced.
        throw notServed("modifySaleOrder");
    }

    @Override
    public RestResponse<Void> removeSaleOrder(String ids, Long instanceId) {
        throw notServed("removeSaleOrder");
    }

    @Override
    public RestResponse<Void> changeDeliveredForOrder(OutDeliveryResultReqDto req) {
        throw notServed("changeDeliveredForOrder");
    }

    @Override
    public RestResponse<Void> changeOrderRemark(SaleOrderReqDto saleOrderReqDto) {
        throw notServed("changeOrderRemark");
    }

    @Override
    public RestResponse<Void> changeLogicalWarehouse(ModifyLogicalWarehouseReqDto reqDto) {
        throw notServed("changeLogicalWarehouse");
    }

    @Override
    public RestResponse<Void> autoReceived() {
        throw notServed("autoReceived");
    }

    @Override
    public RestResponse<Void> updateEasVerifyStatus(String saleOrderNo) {
        throw notServed("updateEasVerifyStatus");
    }

    @Override
    public RestResponse<Void> updateEasOutOrderNo(List<String> saleOrderNos, String easOutOrderNo) {
        throw notServed("updateEasOutOrderNo");
    }

    @Override
    public RestResponse<Void> sendEasSaleOrderRest(String saleOrderNo) {
        throw notServed("sendEasSaleOrderRest");
    }

    @Override
    public RestResponse<Void> easCancelOrderLock(String platformOrderNo) {
        throw notServed("easCancelOrderLock");
    }

    @Override
    public RestResponse<Void> easDeleteOrderLock(String platformOrderNo) {
        throw notServed("easDeleteOrderLock");
    }

    @Override
    public RestResponse<Void> sapOrderLineUpdate(SapOrderLineUpdateReqDto sapOrderLineUpdateReqDto) {
        throw notServed("sapOrderLineUpdate");
    }

    @Override
    public RestResponse<Void> updatePssStatus(List<String> saleOrderNoList, Integer pssStatus) {
        throw notServed("updatePssStatus");
    }

    /**
     * Returns the exception rather than throwing it, so callers can write throw notServed(...) and
     * still satisfy the compiler's return check. The message joins the interface and method name,
     * e.g. ISaleOrderApi.autoReceived is not served in this program.
     */
    private static BizException notServed(String method) {
        return new BizException("10001", "ISaleOrderApi." + method + " is not served in this program");
    }
}
